// Stand-in for WorkManager's BatteryNotLowTracker (WorkManager is served, but its classes differ from what the copied controllers name).
package trackers;

public class BatteryTracker extends TrackerHub {
}
