/*
 * Holds an ad format's version, type id, flags and label as immutable fields and writes them into
 * a Parcel as one tagged object, with CREATOR used to read it back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client2.ParcelCreator;
import parcel.ParcelableBase;
import writer.ParcelWriter;

public final class AdFormatInfo extends ParcelableBase {

    public static final Parcelable.Creator<AdFormatInfo> CREATOR = new ParcelCreator(18);

    public final String label;
    public final int typeId;
    public final int flags;
    public final int version;

    public AdFormatInfo(int version, int typeId, int flags, String label) {
        this.version = version;
        this.typeId = typeId;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int header;
        // The value beginObject returns is handed back to endObject after the field writes, so the
        // two calls must stay paired around them; the fields are tagged 1, 2, 3 and 1000.
        header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, typeId);
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.writeInt(parcel, 3, flags);
        ParcelWriter.writeInt(parcel, 1000, version);
        ParcelWriter.endObject(parcel, header);
    }
}
