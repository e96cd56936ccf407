/*
 * Client proxy that sends an ad request parcel to a remote loader.
 */
package ads.client2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import internal.BinderProxy;
import internal.ParcelUtils;

public final class AdLoaderProxy extends BinderProxy implements AdLoaderInterface {
    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }

    @Override
    public final void loadAd(AdRequestParcel parcel) throws RemoteException {
        // The request is written as a parcelable and sent as code 1 without reading a reply.
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, parcel);
        transact(data, 1);
    }
}
