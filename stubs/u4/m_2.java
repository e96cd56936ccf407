// Stand-in for ExoPlayer's Assertions, as R8 renamed it in the copied DispatchRunnable (kind 9): o = checkState, done by the real class.
package u4;

import com.google.android.exoplayer2.util.Assertions;

public class m_2 {
    public static void o(boolean expression) {
        Assertions.checkState(expression);
    }
}
