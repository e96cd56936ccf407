// Stand-in for Room's internal TransactionExecutor, as R8 renamed it in the copied DispatchRunnable (kinds 0, 7); no app job reaches it. a() = scheduleNext.
package app.tasks;

public class s_2 {
    public void a() {
        throw new UnsupportedOperationException("stand-in");
    }
}
