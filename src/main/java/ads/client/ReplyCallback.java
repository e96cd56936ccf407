/*
 * Reports an ad failure to a remote callback by converting it to an error parcel and sending it
 * one-way with transaction code 3, swallowing any RemoteException.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import ads.client2.AdErrorParcel;
import errors.AdFailure;
import listeners.FailureListener;

public final class ReplyCallback implements FailureListener {
    public final int kind;
    public final RemoteCallbackProxy binder;

    public ReplyCallback(RemoteCallbackProxy binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public void onFailure(AdFailure request) {
        Parcel p;
        RemoteProxy binder = this.binder;
        // Kind 0 and every other kind run identical steps, so the value of kind does not change
        // what is sent.
        switch (kind) {
            case 0:
                try {
                    AdErrorParcel error = request.toParcel();
                    p = binder.obtainRequest();
                    ParcelHelper.writeParcelable(p, error);
                    // The call is one-way, so it returns without waiting for the remote side and
                    // no reply parcel is read.
                    binder.transactOneWay(p, 3);
                } catch (RemoteException e) {
                    // the remote failure is dropped
                    PrefReader ignored = AdsLog.instance;
                }
                break;
            default:
                try {
                    AdErrorParcel error = request.toParcel();
                    p = binder.obtainRequest();
                    ParcelHelper.writeParcelable(p, error);
                    binder.transactOneWay(p, 3);
                } catch (RemoteException e) {
                    PrefReader ignored = AdsLog.instance;
                }
                break;
        }
    }
}
