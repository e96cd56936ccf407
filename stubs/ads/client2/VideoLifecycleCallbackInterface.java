// Stand-in for Google Mobile Ads' IVideoLifecycleCallbacks binder interface (obfuscated in GMA; GMA is not served).
package ads.client2;

import android.os.IInterface;

public interface VideoLifecycleCallbackInterface extends IInterface {
}
