// Stand-in for Google Mobile Ads' IInitializationCallback binder interface (obfuscated in GMA; GMA is not served).
package internal;

import android.os.IInterface;

public interface InitializationCallbackInterface extends IInterface {
}
