// Stand-in for Google Mobile Ads' MediationInterstitialListener (GMA is not served).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
