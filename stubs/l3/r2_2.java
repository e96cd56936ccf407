// Stand-in for ExoPlayer's Timeline, as R8 renamed it in the copied DispatchRunnable (kind 9); no app job reaches it. q = isEmpty, h = getPeriodByUid.
package l3;

public class r2_2 {
    public boolean q() {
        throw new UnsupportedOperationException("stand-in");
    }

    public p2_2 h(Object periodUid, p2_2 period) {
        throw new UnsupportedOperationException("stand-in");
    }
}
