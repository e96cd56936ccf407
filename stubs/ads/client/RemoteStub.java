// Stand-in for Play services' binder stub base, under the name the copied ads/client code uses; GMA is not served.
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import internal.BinderStub;

public abstract class RemoteStub extends BinderStub {
    protected RemoteStub(String descriptor) {
        super(descriptor);
    }

    public abstract boolean onCall(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return onCall(code, data, reply);
    }
}
