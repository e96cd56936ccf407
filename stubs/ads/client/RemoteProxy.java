// Stand-in for Play services' binder proxy base, under the name the copied ads/client code uses; GMA is not served.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import internal.BinderProxy;

public class RemoteProxy extends BinderProxy {
    protected RemoteProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public Parcel obtainRequest() {
        return obtainParcel();
    }
}
