/*
 * Client-side proxy that asks a remote creator for a native ad view delegate by sending three
 * wrapped objects and a fixed int, then returning the binder it replies with.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrappers.ObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends RemoteProxy implements AdViewDelegateFactory {
    public final IBinder createNativeAdViewDelegate(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeInterface(data, first);
        ParcelHelper.writeInterface(data, second);
        ParcelHelper.writeInterface(data, third);
        data.writeInt(240304000);
        Parcel reply = transactAndRead(data, 1);
        // The binder is read before the reply is recycled, because a recycled parcel can no longer
        // be read.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
