// Stand-in for WorkManager's Logger (WorkManager is served, but its classes differ from what the copied controllers name): the copies build their messages and log nothing.
package work;

public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager get() {
        return INSTANCE;
    }

    public static void setTag(String tag) {
    }

    public void debug() {
    }
}
