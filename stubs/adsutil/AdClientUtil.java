// Stand-in for Google Mobile Ads' client utilities (obfuscated in GMA; GMA is not served): the device id and the
// names of GMA's public ad classes whose loadAd() frames CompatHelper looks for.
package adsutil;

import android.content.Context;
import android.provider.Settings;

public final class AdClientUtil {
    public static final String AD_VIEW_CLASS = "com.google.android.gms.ads.BaseAdView";
    public static final String AD_LOADER_CLASS = "com.google.android.gms.ads.AdLoader";
    public static final String INTERSTITIAL_CLASS = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String REWARDED_CLASS = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String REWARDED_INTERSTITIAL_CLASS = "com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd";
    public static final String APP_OPEN_CLASS = "com.google.android.gms.ads.appopen.AppOpenAd";

    /**
     * Raw ANDROID_ID; Google Mobile Ads uses its MD5 hash.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
