// Stand-in for ExoPlayer's AdaptiveTrackSelection as R8 renamed it in the copied helper (its constructor is protected and its checkpoint
// builder private in ExoPlayer); no checkpoints are built here.
package selection;

import collect.IndexedList;
import collect.ReadOnlyList;
import network.BandwidthEstimator;

public class AdaptiveSelection implements Selection {
    public AdaptiveSelection(Object group, int[] tracks, int type, BandwidthEstimator bandwidthMeter, int minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, ReadOnlyList adaptationCheckpoints) {
    }

    public static IndexedList buildCheckpoints(SelectionDefinition[] definitions) {
        return index -> null;
    }
}
