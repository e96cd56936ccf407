// Stand-in for Google Mobile Ads' load-failure listener (obfuscated in GMA; GMA is not served).
package listeners;

import errors.AdFailure;

public interface FailureListener {
    void onFailure(AdFailure error);
}
