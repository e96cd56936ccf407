/*
 * Serves two roles over two untyped fields: as a ValueSupplier it reads one typed
 * SharedPreferences value from a PrefStore and a PrefSpec, and as a FailureListener it sends an ad
 * failure to a DataCallbackProxy as a one-way call. Which role works depends on the constructor
 * used, since each method casts source and spec to its own types.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client2.AdErrorParcel;
import errors.AdFailure;
import listeners.FailureListener;
import support.Source;

public final class PrefReader implements FailureListener, ValueSupplier {
    public final Object source;
    public final Object spec;

    public PrefReader(PrefStore store, PrefSpec pref) {
        this.source = store;
        this.spec = pref;
    }

    public PrefReader(DataCallbackProxy datumSource, PendingRequest request) {
        this.source = datumSource;
        this.spec = request;
    }

    public PrefReader(Source value) {
        this.spec = value;
        this.source = SharedSource.DEFAULT;
    }

    @Override
    public final void onFailure(AdFailure request) {
        // Expects source to be a DataCallbackProxy; the error is sent with transaction code 3, and
        // a RemoteException is swallowed, so the failure goes no further.
        try {
            DataCallbackProxy dataBinder = (DataCallbackProxy) this.source;
            AdErrorParcel error = request.toParcel();
            Parcel p = dataBinder.obtainRequest();
            ParcelHelper.writeParcelable(p, error);
            dataBinder.transactOneWay(p, 3);
        } catch (RemoteException e) {
            // the remote failure is dropped
            PrefReader ignored = AdsLog.instance;
        }
    }

    // reads the preference with the getter that matches its value type
    @Override
    public final Object read() {
        PrefStore blockingReadThread = ((PrefStore) source);
        PrefSpec prefSpec = (PrefSpec) spec;
        SharedPreferences pref = blockingReadThread.prefs;
        TypedPref typed = (TypedPref) prefSpec;
        // For example, type 1 with an Integer default of 0 returns getInt(key, 0); the default
        // must be boxed as the matching type or the cast throws ClassCastException, and any type
        // other than 0 to 3 reads a String.
        switch (typed.type) {
            case 0:
                return pref.getBoolean(typed.key, (Boolean) typed.defaultValue);
            case 1:
                return pref.getInt(typed.key, (Integer) typed.defaultValue);
            case 2:
                return pref.getLong(typed.key, (Long) typed.defaultValue);
            case 3:
                return pref.getFloat(typed.key, (Float) typed.defaultValue);
            default:
                return pref.getString(typed.key, (String) typed.defaultValue);
        }
    }
}
