// Stand-in for Google Mobile Ads' MediationInterstitialListener as R8 renamed it in the copied AdCallbackDispatcher (GMA is not served).
package mediation

typealias MediationListener = com.google.android.gms.ads.mediation.MediationInterstitialListener
