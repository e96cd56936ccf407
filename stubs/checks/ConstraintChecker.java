// Stand-in for WorkManager's WorkConstraintsTracker (WorkManager is served, but its classes differ from what the copied controllers name): isMet = areAllConstraintsMet.
package checks;

import app.constraints.ConstraintListener;

public class ConstraintChecker implements ConstraintListener {
    public static int tag;
    public final Object lock = new Object();
    public ConstraintCallback callback;

    /**
     * Always true here, unlike WorkManager's areAllConstraintsMet.
     */
    public boolean isMet(String workSpecId) {
        return true;
    }
}
