/*
 * Immutable pair of a string tag and an int amount that can be parcelled and compared by value.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import ads.client2.ParcelCreator;
import parcel.ParcelableBase;
import util.Equality;
import writer.ParcelWriter;

public final class TaggedValue extends ParcelableBase {
    public static final Parcelable.Creator<TaggedValue> CREATOR = new ParcelCreator(20);
    public final String tag;
    public final int amount;

    public TaggedValue(int amount, String tag) {
        this.tag = tag;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when the tags match by Equality.equal and the amounts are equal; for example
        // (5, "a") equals (5, "a") but not (6, "a").
        boolean result = false;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TaggedValue)) {
            return false;
        }
        TaggedValue taggedValue = (TaggedValue) obj;
        if (Equality.equal(tag, taggedValue.tag)) {
            Integer boxedAmount = Integer.valueOf(amount);
            if (Equality.equal(boxedAmount, Integer.valueOf(taggedValue.amount))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal values give equal hash codes,
        // as hash-based collections need.
        return Arrays.hashCode(new Object[]{tag, Integer.valueOf(amount)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The tag is written as field 2 and the amount as field 3, and the header from beginObject
        // is passed to endObject.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, tag);
        ParcelWriter.writeInt(parcel, 3, amount);
        ParcelWriter.endObject(parcel, header);
    }
}
