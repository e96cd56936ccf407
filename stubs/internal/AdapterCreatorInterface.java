// Stand-in for Google Mobile Ads' IAdapterCreator binder interface (obfuscated in GMA; GMA is not served).
package internal;

import android.os.IInterface;

public interface AdapterCreatorInterface extends IInterface {
}
