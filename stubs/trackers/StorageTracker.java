// Stand-in for WorkManager's StorageNotLowTracker (WorkManager is served, but its classes differ from what the copied controllers name).
package trackers;

public class StorageTracker extends TrackerHub {
}
