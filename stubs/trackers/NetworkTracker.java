// Stand-in for WorkManager's NetworkStateTracker (WorkManager is served, but its classes differ from what the copied controllers name).
package trackers;

public class NetworkTracker extends TrackerHub {
}
