// Stand-in for GMA's background app-open load task, as the copied AdTimeoutTask names it; no app job reaches it. Hands on to the no-fill AppOpenAd stand-in.
package menu;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class BackgroundLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /** kind picks the task in GMA's merged runnable (3: the app-open load, the only one copied). */
    public BackgroundLoadTask(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback loadCallback, int kind) {
        // Ignores kind: run always does the app-open load.
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        AppOpenAd.load(context, adUnitId, request, loadCallback);
    }
}
