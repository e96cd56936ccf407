// Stand-in for Google Mobile Ads' NativeAdOptionsParcel (obfuscated in GMA; GMA is not served); the copy
// sends it with writeStrongInterface, so it is typed as a binder interface here.
package internal;

import android.os.IInterface;

public interface NativeAdOptionsParcel extends IInterface {
}
