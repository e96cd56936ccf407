package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.client2.AdErrorParcel;
import internal.BinderStub;
import internal.ParcelUtils;

/**
 * Receives app-open full-screen callbacks and passes them on to the listener when one is set.
 */
public final class AppOpenCallbackStub extends BinderStub {
    public FullScreenContentCallback listener;

    public AppOpenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 reports the ad shown, code 2 the ad dismissed, and code 3 reads an error parcel and
        // reports the failure to show.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // Codes 4 and 5 are acknowledged with no action, and any other code
                        // returns false.
                        if (i != 5) {
                            return false;
                        }
                    }
                } else {
                    // The parcel is read and checked even when no listener is set, so the reply
                    // still succeeds.
                    AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelUtils.readParcelable(parcel, AdErrorParcel.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    FullScreenContentCallback listener = this.listener;
                    if (listener != null) {
                        listener.onAdFailedToShowFullScreenContent(adErrorParcel.toAdError());
                    }
                }
            } else {
                FullScreenContentCallback listener = this.listener;
                if (listener != null) {
                    listener.onAdDismissedFullScreenContent();
                }
            }
        } else {
            FullScreenContentCallback listener = this.listener;
            if (listener != null) {
                listener.onAdShowedFullScreenContent();
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
