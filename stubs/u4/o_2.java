// Stand-in for an R8-merged ExoPlayer internal in the copied DispatchRunnable (kind 16); no app job reaches it.
package u4;

import java.util.List;

public class o_2 {
    public static void a(o_2 owner, List<Object> values) {
        throw new UnsupportedOperationException("stand-in");
    }
}
