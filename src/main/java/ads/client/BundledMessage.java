/*
 * Carries a string key with a Bundle of extras across a binder boundary, writing both as tagged
 * fields of one parcel object.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client2.ParcelCreator;
import parcel.ParcelableBase;
import writer.ParcelWriter;

public final class BundledMessage extends ParcelableBase {
    public static final Parcelable.Creator<BundledMessage> CREATOR = new ParcelCreator(17);
    public final Bundle extras;
    public final String key;

    public BundledMessage(String key, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The key goes in field 1 and the extras in field 2, and the header from beginObject is
        // passed to endObject to close the object.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, key);
        ParcelWriter.writeBundle(parcel, 2, extras);
        ParcelWriter.endObject(parcel, header);
    }
}
