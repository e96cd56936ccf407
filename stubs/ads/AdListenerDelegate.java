// Stand-in for Google Mobile Ads' AdListener, under the name the copied ads/client2 code uses; GMA is not served.
package ads;

import com.google.android.gms.ads.AdListener;

public abstract class AdListenerDelegate extends AdListener {
}
