/*
 * Tracks specs whose required network type is NOT_ROAMING, reading the shared network tracker's
 * ConstraintState to decide whether the connection allows them.
 */
package app.constraints;

import android.content.Context;

import checks.ConstraintState;

import trackers.NetworkTracker;
import trackers.TrackerFactory;

import work.LogManager;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        LogManager.setTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, tasks.TrackerConfig trackerConfig) {
        super((NetworkTracker) TrackerFactory.getInstance(context, trackerConfig).networkTracker);
    }

    @Override
    public final boolean matchesSpec(specs.WorkSpecState WorkSpecState) {
        return WorkSpecState.constraints.requiredNetworkType == work.NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean matchesValue(Object state) {
        checks.ConstraintState ConstraintState = (ConstraintState) state;

        // True means unmet, so only an enabled, non-roaming network satisfies the constraint.
        return !ConstraintState.enabled || ConstraintState.roaming;
    }


}
