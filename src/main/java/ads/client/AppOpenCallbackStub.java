/*
 * Receives incoming binder calls for an app-open full-screen content callback and forwards them to
 * a listener that is set after construction and may be null.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.k4_2;

import ads.client2.AdErrorParcel;

public final class AppOpenCallbackStub extends RemoteStub {
    public k4_2 listener;

    public AppOpenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean onCall(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 calls e and code 2 calls c on the listener, code 3 carries an error parcel, codes
        // 4 and 5 are acknowledged without action, and any other code returns false as unhandled.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                    }
                } else {
                    AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelHelper.readParcelable(parcel, AdErrorParcel.CREATOR);
                    // The error parcel is read and the request checked as fully consumed even when
                    // no listener is set.
                    ParcelHelper.checkFullyRead(parcel);
                    k4_2 listener = this.listener;
                    if (listener != null) {
                        listener.d(adErrorParcel.toError());
                    }
                }
            } else {
                k4_2 listener = this.listener;
                if (listener != null) {
                    listener.c();
                }
            }
        } else {
            k4_2 listener = this.listener;
            if (listener != null) {
                listener.e();
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
