// Stand-in for Room's internal InvalidationTracker.ObserverWrapper, as R8 renamed it in the copied DispatchRunnable (kind 6); no app job reaches it. b = notify by table names.
package l1;

public class q {
    public void b(String[] tableNames) {
        throw new UnsupportedOperationException("stand-in");
    }
}
