// Stand-in for ExoPlayer's ExoTrackSelection.Definition as R8 renamed it in the copied helper: track group, track indexes, type.
package selection;

public class SelectionDefinition {
    public final Object group;
    public final int[] tracks;
    public final int type;

    public SelectionDefinition(Object group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
