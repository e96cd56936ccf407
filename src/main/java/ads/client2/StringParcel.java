/*
 * Immutable holder for a single string, written as a safe parcel.
 */
package ads.client2;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcelable.AbstractSafeParcelable;
import writer.SafeParcelWriter;

public final class StringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelCreator(27);
    public final String text;

    public StringParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The text goes under field id 15 between the header calls; the reading side finds it by
        // that id.
        SafeParcelWriter.writeString(parcel, 15, this.text);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
