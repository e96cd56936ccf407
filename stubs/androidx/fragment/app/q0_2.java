// Stand-in for FragmentManager's internal log-level check (isLoggingEnabled), as R8 renamed it in the copied DispatchRunnable (kind 2); no app job reaches it.
package androidx.fragment.app;

public class q0_2 {
    /**
     * Always false here, unlike FragmentManager.isLoggingEnabled.
     */
    public static boolean H(int level) {
        return false;
    }
}
