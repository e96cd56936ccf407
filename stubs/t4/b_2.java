// Stand-in for an exoplayer-hls internal loader, as R8 renamed it in the copied DispatchRunnable (kind 15); no app job reaches it. B = a pending flag, b = load the URI.
package t4;

import android.net.Uri;

public class b_2 {
    public boolean B;

    public void b(Uri uri) {
        throw new UnsupportedOperationException("stand-in");
    }
}
