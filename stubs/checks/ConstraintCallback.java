// Stand-in for WorkManager's WorkConstraintsCallback (WorkManager is served, but its classes differ from what the copied controllers name).
package checks;

import java.util.List;

public interface ConstraintCallback {
    void onConstraintsMet(List workSpecIds);

    void onConstraintsNotMet(List workSpecIds);
}
