/*
 * Client proxy that asks a remote creator for an out-of-context tester and wraps the binder it
 * returns.
 */
package ads.client2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import internal.AdapterCreatorInterface;
import internal.BinderProxy;
import internal.ParcelUtils;
import wrapper.ObjectWrapper;

public final class OutOfContextTesterCreatorProxy extends BinderProxy {
    public OutOfContextTesterCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
    }

    /**
     * Sends wrapper, creator and a fixed int with code 1. It then turns the reply's binder into a
     * tester proxy, or null when the binder is null, and recycles the reply before returning.
     */
    public final OutOfContextTesterProxy createOutOfContextTester(ObjectWrapper wrapper, AdapterCreatorInterface creator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeStrongInterface(data, creator);
        data.writeInt(240304000);
        Parcel reply = transactAndRead(data, 1);
        IBinder binder = reply.readStrongBinder();
        OutOfContextTesterProxy result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            // The local lookup is used only when it is already an OutOfContextTesterProxy;
            // otherwise a new proxy wraps the binder.
            result = iface instanceof OutOfContextTesterProxy ? (OutOfContextTesterProxy) iface : new OutOfContextTesterProxy(binder);
        }
        reply.recycle();
        return result;
    }
}
