// Stand-in for ExoPlayer's internal PlaybackInfo, as R8 renamed it in the copied DispatchRunnable (kind 9); no app job reaches it. a = timeline, b = period id, d = requested content position, r = position.
package l3;

public class w1_2 {
    public r2_2 a;
    public n4.x_2 b;
    public long d;
    public long r;
}
