// Stand-in for Google Mobile Ads' AdRequest.Builder as R8 renamed it in the copied AdTimeoutTask (GMA is not served).
package request;

import com.google.android.gms.ads.AdRequest;

public class LoadRequestBuilder extends AdRequest.Builder {
}
