// Stand-in for Google Mobile Ads' main-thread handler holder (obfuscated in GMA; GMA is not served).
package internal;

import android.os.Handler;
import android.os.Looper;

public final class UiHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
