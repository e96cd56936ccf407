/*
 * Receives ad listener transactions and forwards them to an optional AdListenerDelegate.
 * onTransact maps each transaction code to one delegate call, reading any arguments first, and
 * answers every handled code with an empty success reply. Unknown codes return false.
 */
package ads.client2;

import android.os.Parcel;

import ads.AdListenerDelegate;
import internal.BinderStub;
import internal.ParcelUtils;

public final class AdListenerStub extends BinderStub implements AdEventCallback {
    /**
     * May be null; each branch that calls it checks first, so a null delegate turns those events
     * into acknowledged no-ops.
     */
    public final AdListenerDelegate listener;

    public AdListenerStub(AdListenerDelegate listener) {
        super("com.google.android.gms.ads.internal.client.IAdListener");
        this.listener = listener;
    }

    /**
     * Left empty; event delivery happens in onTransact instead.
     */
    @Override
    public final void onAdEvent() {
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        AdListenerDelegate listener = this.listener;
        switch (code) {
            case 2: {
                // Reads and drops one int, so the argument is consumed before the parcel check.
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            // Acknowledged with no delegate call.
            case 3:
            case 9: {
                break;
            }
            case 8: {
                // Example: code 8 reads an AdErrorParcel, converts it with toAdError and passes
                // the result to onAdFailedToLoad.
                AdErrorParcel error = (AdErrorParcel) ParcelUtils.readParcelable(data, AdErrorParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                if (listener != null) {
                    listener.onAdFailedToLoad(error.toAdError());
                }
                break;
            }
            case 1: {
                if (listener != null) {
                    listener.onAdLoaded();
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    listener.onAdOpened();
                }
                break;
            }
            case 5: {
                if (listener != null) {
                    listener.onAdImpression();
                }
                break;
            }
            case 6: {
                if (listener != null) {
                    listener.onAdClosed();
                }
                break;
            }
            case 7: {
                if (listener != null) {
                    listener.onAdClicked();
                }
                break;
            }
            default: {
                return false;
            }
        }
        // Reached by every handled code; writing no exception gives the caller a success status
        // with no payload.
        reply.writeNoException();
        return true;
    }
}
