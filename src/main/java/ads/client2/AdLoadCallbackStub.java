/*
 * Receives ad load results as binder transactions and forwards them to an optional x4_2 callback.
 * Code 1 reports success using the payload stored at construction, code 2 reports failure with an
 * error read from the parcel, and any other code returns false. Both handled codes end with the
 * same empty success reply.
 */
package ads.client2;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.x4_2;

import internal.BinderStub;
import internal.ParcelUtils;

public final class AdLoadCallbackStub extends BinderStub implements AdLoadCallback {
    public final x4_2 callback;

    /**
     * Passed to the callback's n on code 1; if it is null, success is acknowledged but not
     * forwarded.
     */
    public final Object payload;

    public AdLoadCallbackStub(x4_2 callback, Object payload) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        x4_2 callback = this.callback;
        boolean handled = true;
        if (code != 1) {
            if (code != 2) {
                return false;
            } else {
                // The error is converted with toAdError before it reaches m; with a null callback
                // it is still read and checked.
                AdErrorParcel error = (AdErrorParcel) ParcelUtils.readParcelable(data, AdErrorParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                if (callback != null) {
                    callback.m(error.toAdError());
                }
            }
        } else {
            if (callback != null) {
                Object payload = this.payload;
                if (payload != null) {
                    callback.n(payload);
                }
            }
        }
        reply.writeNoException();
        return handled;
    }
}
