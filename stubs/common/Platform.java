// Stand-in for ExoPlayer's Util.SDK_INT as R8 renamed it in the copied TypedHolder; no app job reaches it.
package common;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
