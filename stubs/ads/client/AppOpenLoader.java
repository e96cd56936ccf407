// Stand-in for GMA's internal app-open loader, as the copied AdTimeoutTask names it; no app job reaches it. Hands on to the no-fill AppOpenAd stand-in.
package ads.client;

import android.content.Context;

import ads.AdRequestData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoader {
    private final Context context;
    private final String adUnitId;
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenLoader(Context context, String adUnitId, AdRequestData details, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    public void load() {
        // Ignores details: loads with an empty AdRequest.
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), loadCallback);
    }
}
