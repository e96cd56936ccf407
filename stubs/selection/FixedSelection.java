// Stand-in for ExoPlayer's FixedTrackSelection as R8 renamed it in the copied helper (its constructor takes the track first).
package selection;

public class FixedSelection implements Selection {
    public FixedSelection(int track, int type, Object group) {
    }
}
