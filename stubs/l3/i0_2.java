// Stand-in for ExoPlayerImpl's internal MediaSourceHolderSnapshot, as R8 renamed it in the copied DispatchRunnable (kind 9); no app job reaches it. b = timeline.
package l3;

public class i0_2 {
    public r2_2 b;
}
