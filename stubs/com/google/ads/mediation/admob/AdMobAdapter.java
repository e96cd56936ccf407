// Stand-in for Google Mobile Ads' AdMobAdapter (GMA is not served): only its class name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
