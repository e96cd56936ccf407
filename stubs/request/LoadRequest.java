// Stand-in for Google Mobile Ads' AdRequest as R8 renamed it in the copied AdTimeoutTask (GMA is not served): an empty request.
package request;

import ads.AdRequestData;
import com.google.android.gms.ads.AdRequest;

public class LoadRequest extends AdRequest {
    /** The request's data as GMA's internal loaders take it. */
    public final AdRequestData details = new AdRequestData();

    public LoadRequest(LoadRequestBuilder builder) {
        super(builder);
    }
}
