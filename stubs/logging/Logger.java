// Stand-in for Koin's Logger, as the copied NavigationAction names it; no app job reaches it.
package logging;

public class Logger {
    public boolean isEnabled(int level) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void debug(String message) {
        throw new UnsupportedOperationException("stand-in");
    }
}
