package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client2.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelWriter;

/**
 * Parcelable that carries a string key together with a Bundle of extras.
 */
public final class BundledMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundledMessage> CREATOR = new ParcelCreator(17);
    public final Bundle extras;
    public final String key;

    public BundledMessage(String key, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The key goes under field 1 and the extras under field 2, which the creator of kind 17
        // has to match.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, key);
        SafeParcelWriter.writeBundle(parcel, 2, extras);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
