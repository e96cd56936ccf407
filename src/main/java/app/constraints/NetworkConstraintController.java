/*
 * One controller class serves several constraints, and the mode chosen at construction drives
 * every switch in it. The mode picks the tracker, the WorkSpecState flag tested by matchesSpec and
 * the state test in matchesValue. For the boolean trackers the value is inverted, and for the
 * network modes ConstraintState fields are checked. In both cases true means the constraint is
 * unmet.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import checks.ConstraintState;

import trackers.BatteryTracker;
import trackers.ChargingTracker;
import trackers.NetworkTracker;
import trackers.StorageTracker;
import trackers.TrackerFactory;
import trackers.TrackerHub;

/**
 * One class for several constraints, chosen by mode. Mode 0 is charging, 1 is battery
 * not low, 2 is connected network and 3 is unmetered network. Any other value means storage not
 * low.
 */
public final class NetworkConstraintController extends ConstraintController {
    /**
     * Fixed at construction; selectTracker, matchesSpec, matchesValue, matchesNetwork and
     * invertBoolean all branch on it.
     */
    public final int mode;

    public NetworkConstraintController(Context context, tasks.TrackerConfig trackerConfig, int type) {
        super(selectTracker(context, trackerConfig, type));
        mode = type;
    }

    // Picks the tracker for the given mode; runs before the superclass constructor.
    private static TrackerHub selectTracker(Context context, tasks.TrackerConfig trackerConfig, int n) {
        TrackerHub networkTracker;
        // Mode 1 selects the battery tracker, and modes 2 and 3 both select the network tracker.
        // Mode 4 selects the storage tracker, and every other value, including 0, selects the
        // charging tracker.
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        networkTracker = (ChargingTracker) TrackerFactory.getInstance(context, trackerConfig).chargingTracker;
                    } else {
                        networkTracker = (StorageTracker) TrackerFactory.getInstance(context, trackerConfig).storageTracker;
                    }
                } else {
                    networkTracker = (NetworkTracker) TrackerFactory.getInstance(context, trackerConfig).networkTracker;
                }
            } else {
                networkTracker = (NetworkTracker) TrackerFactory.getInstance(context, trackerConfig).networkTracker;
            }
        } else {
            networkTracker = (BatteryTracker) TrackerFactory.getInstance(context, trackerConfig).batteryTracker;
        }
        return networkTracker;
    }

    @Override
    public final boolean matchesSpec(specs.WorkSpecState WorkSpecState) {
        boolean network = true;
        switch (mode) {
            case 0:
                return WorkSpecState.constraints.requiresCharging;
            case 1:
                return WorkSpecState.constraints.requiresBatteryNotLow;
            case 2:
                // Mode 2 matches only specs that require exactly CONNECTED; other network types
                // return false.
                if (WorkSpecState.constraints.requiredNetworkType != work.NetworkType.CONNECTED) {
                    network = false;
                }
                return network;
            case 3:
                work.NetworkType type = WorkSpecState.constraints.requiredNetworkType;
                // UNMETERED always matches. TEMPORARILY_UNMETERED also matches, but only on API
                // level 30 and above.
                if (type != work.NetworkType.UNMETERED && (Build.VERSION.SDK_INT < 30 || type != work.NetworkType.TEMPORARILY_UNMETERED)) {
                    network = false;
                }
                return network;
            default:
                return WorkSpecState.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean matchesValue(Object state) {
        switch (mode) {
            case 0:
                // The Boolean is unboxed, so a null state would throw; notifyListener calls this
                // only after checking that state is not null.
                return invertBoolean((Boolean) state);
            case 1:
                return invertBoolean((Boolean) state);
            case 2:
                return matchesNetwork((ConstraintState) state);
            case 3:
                return matchesNetwork((ConstraintState) state);
            default:
                return invertBoolean((Boolean) state);
        }
    }


    /**
     * Mode 2 reports unmet when networking is disabled or not connected, and every other mode when
     * it is disabled or metered. For an enabled, connected, metered network, mode 2 returns false
     * (met) and mode 3 returns true (unmet).
     */
    public final boolean matchesNetwork(checks.ConstraintState ConstraintState) {
        boolean notConnected = false;
        switch (mode) {
            case 2:
                if (!ConstraintState.enabled || !ConstraintState.connected) {
                    notConnected = true;
                }

                return notConnected;

            default:
                if (!ConstraintState.enabled || ConstraintState.metered) {
                    notConnected = true;
                }

                return notConnected;
        }
    }


    /**
     * Every branch returns the negation, so a tracker value of true means met and false means
     * unmet.
     */
    public final boolean invertBoolean(Boolean value) {
        switch (mode) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }
}
