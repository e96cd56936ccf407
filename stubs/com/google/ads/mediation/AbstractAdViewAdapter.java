// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (the AdMob mediation adapter base; GMA is not served).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
