// Stand-in for Google Mobile Ads' AdError as R8 renamed it in the copied show callbacks (GMA is not served).
package common

typealias AdFailure = com.google.android.gms.ads.AdError
