// Stand-in for ExoPlayer's internal ProgressiveMediaPeriod, as R8 renamed it in the copied DispatchRunnable (kind 13); no app job reaches it.
package n4;

public class r0_2 {
    public q3.v_2 R;
    public Object K;
    public long S;
    public boolean Y;
    public boolean T;
    public int U;
    public boolean O;
    public Listener z;

    public void r() {
        throw new UnsupportedOperationException("stand-in");
    }

    // Stand-in for ProgressiveMediaPeriod.Listener: v = onSourceInfoRefreshed.
    public static class Listener {
        public void v(long durationUs, boolean isSeekable, boolean isLive) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
