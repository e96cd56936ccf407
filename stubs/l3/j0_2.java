// Stand-in for ExoPlayer's internal ExoPlayerImpl, as R8 renamed it in the copied DispatchRunnable (kinds 9, 11, 18-21); no app job reaches it.
package l3;

import android.view.Surface;

import java.util.List;

public class j0_2 {
    public int H;
    public int I;
    public boolean J;
    public int K;
    public w1_2 i0;
    public int j0;
    public long k0;
    public List<Object> o;
    public p2_2 n;
    public Object r;
    public m5.y_2 g0;
    public Listeners l;

    public void V(w1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void S(Surface surface) {
        throw new UnsupportedOperationException("stand-in");
    }

    // Stand-in for ExoPlayer's ListenerSet: d = sendEvent.
    public static class Listeners {
        public void d(int eventFlag, Object event) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
