// Stand-in for ExoPlayer's MediaSource.MediaPeriodId, as R8 renamed it in the copied DispatchRunnable (kind 9); no app job reaches it. a = periodUid, a() = isAd.
package n4;

public class x_2 {
    public Object a;

    public boolean a() {
        throw new UnsupportedOperationException("stand-in");
    }
}
