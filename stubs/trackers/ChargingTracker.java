// Stand-in for WorkManager's BatteryChargingTracker (WorkManager is served, but its classes differ from what the copied controllers name).
package trackers;

public class ChargingTracker extends TrackerHub {
}
