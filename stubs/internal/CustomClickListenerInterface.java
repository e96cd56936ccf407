// Stand-in for Google Mobile Ads' IOnCustomClickListener binder interface (obfuscated in GMA; GMA is not served).
package internal;

import android.os.IInterface;

public interface CustomClickListenerInterface extends IInterface {
}
