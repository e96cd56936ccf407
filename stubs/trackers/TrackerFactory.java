// Stand-in for WorkManager's Trackers (WorkManager is served, but its classes differ from what the copied controllers name): one tracker of each kind.
package trackers;

import android.content.Context;

import tasks.TrackerConfig;

public final class TrackerFactory {
    private static TrackerFactory instance;
    public final ChargingTracker chargingTracker = new ChargingTracker();
    public final BatteryTracker batteryTracker = new BatteryTracker();
    public final NetworkTracker networkTracker = new NetworkTracker();
    public final StorageTracker storageTracker = new StorageTracker();

    /**
     * Both arguments are ignored, unlike WorkManager's Trackers, which builds each tracker with
     * them.
     */
    public static synchronized TrackerFactory getInstance(Context context, TrackerConfig trackerConfig) {
        if (instance == null) {
            instance = new TrackerFactory();
        }
        return instance;
    }
}
