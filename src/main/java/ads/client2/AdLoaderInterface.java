/*
 * Declares the single call that starts loading an ad from a request parcel.
 */
package ads.client2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderInterface extends IInterface {
    void loadAd(AdRequestParcel parcel) throws RemoteException;
}
