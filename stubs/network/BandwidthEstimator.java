// Stand-in for ExoPlayer's BandwidthMeter as R8 renamed it in the copied helper.
package network;

public interface BandwidthEstimator {
}
