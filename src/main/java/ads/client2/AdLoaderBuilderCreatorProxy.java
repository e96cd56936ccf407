/*
 * Client proxy that asks a remote creator for an ad loader builder and hands back the raw binder
 * it answers with.
 */
package ads.client2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import internal.AdapterCreatorInterface;
import internal.BinderProxy;
import internal.ParcelUtils;
import wrapper.ObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends BinderProxy {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
    }

    /**
     * Writes wrapper, id, creator and a fixed int in that order and sends code 1. The reply is
     * recycled once its binder is taken, and wrapping that binder in an interface is left to the
     * caller.
     */
    public final IBinder createAdLoaderBuilder(ObjectWrapper wrapper, String id, AdapterCreatorInterface creator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(id);
        ParcelUtils.writeStrongInterface(data, creator);
        data.writeInt(240304000);
        Parcel reply = transactAndRead(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
