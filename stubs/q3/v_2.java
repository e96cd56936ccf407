// Stand-in for ExoPlayer's SeekMap, as R8 renamed it in the copied DispatchRunnable (kind 13); no app job reaches it. h = getDurationUs, f = isSeekable.
package q3;

public class v_2 {
    public long h() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean f() {
        throw new UnsupportedOperationException("stand-in");
    }
}
