// Stand-in for Google Mobile Ads' load-failure listener (obfuscated in GMA; GMA is not served).
package listeners;

import com.google.android.gms.ads.AdError;

public interface FailureListener {
    void onFailure(AdError error);
}
