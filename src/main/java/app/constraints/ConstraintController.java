/*
 * Keeps the ids of work specs that need one particular constraint and reports to a listener
 * whether that constraint holds. updateConstraints rebuilds matchingIds from the given specs using
 * the subclass's matchesSpec. It then registers this controller with the shared TrackerHub, or
 * unregisters it when no spec matches. The hub starts tracking for its first controller and stops
 * after its last is removed. notifyListener uses the subclass's matchesValue, which returns true
 * when the tracked value leaves the constraint unmet.
 */
package app.constraints;

import checks.ConstraintChecker;

import specs.WorkSpecState;

import trackers.TrackerHub;

import work.LogManager;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController {
    /**
     * Ids of the specs that passed matchesSpec in the latest updateConstraints call; only
     * updateConstraints changes its contents.
     */
    public final java.util.ArrayList matchingIds;
    /**
     * Tracker value copied when the hub accepts this controller; it stays null before that, and
     * notifyListener treats null as unmet.
     */
    public Object state;
    /**
     * Must be a ConstraintChecker, because notifyListener casts it; while it is null, nothing is
     * reported.
     */
    public ConstraintListener callback;
    public final trackers.TrackerHub tracker;

    public ConstraintController(TrackerHub tracker) {
        ArrayList arrayList = new ArrayList();
        matchingIds = arrayList;
        this.tracker = tracker;
    }

    public abstract boolean matchesSpec(WorkSpecState WorkSpecState);

    public abstract boolean matchesValue(Object value);

    public final void updateConstraints(Collection list) {
        // Clearing first stops ids from an earlier call surviving when their specs no longer match
        // or are gone.
        matchingIds.clear();
        // The raw collection is cast unchecked, so any element that is not a WorkSpecState throws
        // ClassCastException here.
        for (WorkSpecState workSpecState : (Iterable<WorkSpecState>) list) {
            if (matchesSpec(workSpecState)) {
                matchingIds.add(workSpecState.id);
            }
        }

        if (matchingIds.isEmpty()) {
            TrackerHub trackerHub = tracker;
            Object trackerHubLock = trackerHub.lock;

            synchronized (trackerHubLock) {
                // remove returns false when this controller was not registered, so stopTracking
                // runs only when this call took out the hub's last controller.
                if (trackerHub.controllers.remove(this) && trackerHub.controllers.isEmpty()) {
                    trackerHub.stopTracking();
                }
            }
        } else {
            TrackerHub trackerHub = tracker;

            synchronized (trackerHub.lock) {
                if (trackerHub.controllers.add(this)) {
                    // A size of 1 means this is the hub's first controller, so the hub computes
                    // its starting state before it starts tracking.
                    if (trackerHub.controllers.size() == 1) {
                        trackerHub.state = trackerHub.computeInitialState();
                        LogManager logger = LogManager.get();
                        int tagg = TrackerHub.tag;
                        String.format("%s: initial state = %s", new Object[]{trackerHub.getClass().getSimpleName(), trackerHub.state});
                        logger.debug();
                        trackerHub.startTracking();
                    }
                    // The hub's current value is copied and reported at once, so the listener need
                    // not wait for the next tracker change.
                    state = tracker.state;
                    notifyListener(callback, state);
                }
            }
        }

        // This runs on both branches; when matchingIds is empty, notifyListener returns without
        // calling anything.
        notifyListener(callback, state);
    }

    public final void notifyListener(ConstraintListener constraintListener, Object state) {
        if (matchingIds.isEmpty() || constraintListener == null) {
            return;
        }
        // A true result from matchesValue means unmet. For a charging controller, a state of false
        // inverts to true and sends the not-met branch.
        if (state != null && !matchesValue(state)) {
            ConstraintChecker constraintChecker = (ConstraintChecker) constraintListener;
            java.util.ArrayList workSpecIds = matchingIds;
            synchronized (constraintChecker.lock) {
                ArrayList constraintMet = new ArrayList();
                // Only ids that the checker reports as met are passed on, so the met list can be
                // shorter than matchingIds or empty.
                for (String workSpecId : (ArrayList<String>) workSpecIds) {
                    if (constraintChecker.isMet(workSpecId)) {
                        LogManager logger = LogManager.get();
                        int tagg = ConstraintChecker.tag;
                        java.lang.String.format("Constraints met for %s", new Object[]{workSpecId});
                        logger.debug();
                        constraintMet.add(workSpecId);
                    }
                }

                checks.ConstraintCallback paramsConstraintsCallback = constraintChecker.callback;
                if (paramsConstraintsCallback != null) {
                    paramsConstraintsCallback.onConstraintsMet(constraintMet);
                }
            }
        } else {
            ConstraintChecker constraintChecker = (ConstraintChecker) constraintListener;
            java.util.ArrayList workSpecIds = matchingIds;
            synchronized (constraintChecker.lock) {
                checks.ConstraintCallback paramsConstraintsCallback = constraintChecker.callback;
                if (paramsConstraintsCallback != null) {
                    // The live matchingIds list is passed rather than a copy, so the next
                    // updateConstraints call clears and refills it.
                    paramsConstraintsCallback.onConstraintsNotMet(workSpecIds);
                }
            }
        }
    }
}
