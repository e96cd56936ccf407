// Stand-in for ExoPlayer's ExoTrackSelection.Factory as R8 renamed it in the copied helper.
package selection;

import network.BandwidthEstimator;

public interface SelectionFactory {
    Selection[] createTimeouts(SelectionDefinition[] definitions, BandwidthEstimator bandwidthMeter);
}
