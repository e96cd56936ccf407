/*
 * Client side of the ad loader builder interface. Each method packs its arguments into a parcel
 * from obtainParcel and sends it with a fixed transaction code. The setters send without reading a
 * reply, while buildAdLoader reads back a binder and turns it into an AdLoaderInterface.
 */
package ads.client2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import internal.BinderProxy;
import internal.CustomClickListenerInterface;
import internal.CustomTemplateAdLoadedListenerInterface;
import internal.NativeAdOptionsParcel;
import internal.ParcelUtils;
import internal.PublisherOptionsParcel;

public final class AdLoaderBuilderProxy extends BinderProxy implements AdLoaderBuilderInterface {
    public AdLoaderBuilderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder", 0);
    }

    @Override
    public final void setNativeAdOptions(NativeAdOptionsParcel parcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, parcel);
        // Code 10 selects the native options call on the receiving side.
        transact(data, 10);
    }

    @Override
    public final void addCustomTemplate(String id, CustomTemplateAdLoadedListenerInterface listener, CustomClickListenerInterface clickListener) throws RemoteException {
        Parcel data = obtainParcel();
        // Written as id, load listener, click listener; this order is the layout of code 5, so it
        // must not change.
        data.writeString(id);
        ParcelUtils.writeStrongInterface(data, listener);
        ParcelUtils.writeStrongInterface(data, clickListener);
        transact(data, 5);
    }

    @Override
    public final void setAdListener(AdListenerStub stub) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, stub);
        transact(data, 2);
    }

    @Override
    public final AdLoaderInterface buildAdLoader() throws RemoteException {
        Parcel data = obtainParcel();
        Parcel reply = transactAndRead(data, 1);
        IBinder binder = reply.readStrongBinder();
        AdLoaderInterface loader;
        // A null binder yields a null loader rather than a proxy.
        if (binder == null) {
            loader = null;
        } else {
            // An in-process loader is used directly; otherwise a new AdLoaderProxy wraps the
            // remote binder.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            loader = iface instanceof AdLoaderInterface ? (AdLoaderInterface) iface : new AdLoaderProxy(binder);
        }
        // Recycled only after the binder has been read from it.
        reply.recycle();
        return loader;
    }

    @Override
    public final void setPublisherOptions(PublisherOptionsParcel parcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, parcel);
        transact(data, 6);
    }
}
