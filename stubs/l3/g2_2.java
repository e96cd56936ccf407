// Stand-in for ExoPlayer's internal PlaylistTimeline, as R8 renamed it in the copied DispatchRunnable (kind 9); no app job reaches it. A = per-source timelines.
package l3;

public class g2_2 extends r2_2 {
    public r2_2[] A;
}
