/*
 * Declares a binder interface with a single no-argument event method that may throw
 * RemoteException.
 */
package ads.client2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback extends IInterface {
    void onAdEvent() throws RemoteException;
}
