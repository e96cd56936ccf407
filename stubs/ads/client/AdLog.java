// Stand-in for Google Mobile Ads' client logger (obfuscated in GMA; GMA is not served): writes to logcat.
package ads.client;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(Throwable error) {
        Log.e("Ads", "", error);
    }
}
