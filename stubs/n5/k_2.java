// Stand-in for ExoPlayer's SphericalGLSurfaceView, as R8 renamed it in the copied DispatchRunnable (kind 21); no app job reaches it. z = texture, A = surface, t = listeners.
package n5;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class k_2 {
    public SurfaceTexture z;
    public Surface A;
    public Object t;
}
