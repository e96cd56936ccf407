// Stand-in for Room's RoomDatabase internals, as the copied NavigationAction names it; no app job reaches it.
package database;

public class Database {
    /**
     * Always throws here; Room throws only on the main thread.
     */
    public void assertNotMainThread() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void assertNotSuspendingTransaction() {
        throw new UnsupportedOperationException("stand-in");
    }

    public OpenHelper openHelper() {
        throw new UnsupportedOperationException("stand-in");
    }
}
