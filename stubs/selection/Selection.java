// Stand-in for ExoPlayer's ExoTrackSelection as R8 renamed it in the copied helper.
package selection;

public interface Selection {
}
