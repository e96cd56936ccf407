/*
 * Accepts paid event transactions without forwarding them. Code 1 consumes an AdValueParcel, code
 * 2 answers with a fixed int, and other codes return false.
 */
package ads.client2;

import android.os.Parcel;

import internal.BinderStub;
import internal.ParcelUtils;

public final class OnPaidEventListenerStub extends BinderStub implements OnPaidEventListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            AdValueParcel parcel = (AdValueParcel) ParcelUtils.readParcelable(data, AdValueParcel.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            reply.writeNoException();
            return true;
        }
        if (code != 2) {
            return false;
        }
        reply.writeNoException();
        ClassLoader cl = ParcelUtils.CLASS_LOADER;
        // Code 2 always reports 1, written after the success header.
        reply.writeInt(1);
        return true;
    }
}
