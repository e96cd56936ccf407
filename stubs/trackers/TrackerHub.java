// Stand-in for WorkManager's ConstraintTracker (WorkManager is served, but its classes differ from what the copied controllers name): the controllers registered with one tracker; no
// system state is tracked here.
package trackers;

import java.util.LinkedHashSet;

public class TrackerHub {
    public static int tag;
    public final Object lock = new Object();
    public final LinkedHashSet<Object> controllers = new LinkedHashSet<>();
    public Object state;

    /**
     * Gives null; real trackers read the current system state.
     */
    public Object computeInitialState() {
        return null;
    }

    public void startTracking() {
    }

    public void stopTracking() {
    }
}
