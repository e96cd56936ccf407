// Stand-in for ExoPlayer's Timeline.Period, as R8 renamed it in the copied DispatchRunnable (kind 9); no app job reaches it. x = positionInWindowUs.
package l3;

public class p2_2 {
    public long x;
}
