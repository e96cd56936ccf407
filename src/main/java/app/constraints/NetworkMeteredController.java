/*
 * Tracks specs whose required network type is METERED, reading the shared network tracker's
 * ConstraintState; the constraint holds only while networking is enabled and metered.
 */
package app.constraints;

import android.content.Context;

import checks.ConstraintState;

import trackers.NetworkTracker;
import trackers.TrackerFactory;

import work.LogManager;

public final class NetworkMeteredController extends ConstraintController {
    static {
        // The static initializer runs once when the class loads, setting the log tag before any
        // instance exists.
        LogManager.setTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Context context, tasks.TrackerConfig trackerConfig) {
        super((NetworkTracker) TrackerFactory.getInstance(context, trackerConfig).networkTracker);
    }

    @Override
    public final boolean matchesSpec(specs.WorkSpecState WorkSpecState) {
        return WorkSpecState.constraints.requiredNetworkType == work.NetworkType.METERED;
    }

    @Override
    public final boolean matchesValue(Object state) {
        checks.ConstraintState ConstraintState = (ConstraintState) state;

        // True means unmet: a disabled network, or an enabled network that is not metered, fails
        // the constraint.
        return !ConstraintState.enabled || !ConstraintState.metered;
    }


}
