// Stand-in for Google Mobile Ads' AdError, under the name the copied ads/client code uses; GMA is not served.
package errors;

import com.google.android.gms.ads.AdError;

public class AdFailure extends AdError {
    public AdFailure(int code, String message, String domain) {
        super(code, message, domain);
    }
}
