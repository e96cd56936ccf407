// Stand-in for WorkManager's WorkSpec and its Constraints (WorkManager is served, but its classes differ from what the copied controllers name).
package specs;

import work.NetworkType;

public class WorkSpecState {
    public String id;
    public final Constraints constraints = new Constraints();

    public static class Constraints {
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    }
}
