// Stand-in for Google Mobile Ads' IMediationAdapterListener binder interface (obfuscated in GMA; GMA is not served).
package ads.client;

import android.os.RemoteException;

public interface AdListenerProxy {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;
}
