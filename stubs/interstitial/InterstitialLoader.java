// Stand-in for Google Mobile Ads' InterstitialAd as R8 renamed it in the copied AdTimeoutTask (GMA is not served): hands on to the no-fill InterstitialAd stand-in.
package interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
    }
}
