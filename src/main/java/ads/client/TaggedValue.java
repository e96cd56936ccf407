package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import ads.client2.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;
import writer.SafeParcelWriter;

/**
 * Parcelable pair of a tag and an amount; equality and hashing both use exactly these two fields.
 */
public final class TaggedValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedValue> CREATOR = new ParcelCreator(20);
    public final String tag;
    public final int amount;

    public TaggedValue(int amount, String tag) {
        this.tag = tag;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TaggedValue)) {
            return false;
        }
        TaggedValue taggedValue = (TaggedValue) obj;
        // Tags are compared with Objects.equal, then the boxed amounts, and both must match.
        if (Objects.equal(tag, taggedValue.tag)) {
            Integer boxedAmount = Integer.valueOf(amount);
            if (Objects.equal(boxedAmount, Integer.valueOf(taggedValue.amount))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The tag comes first and then the amount, so the hash stays consistent with equals.
        return Arrays.hashCode(new Object[]{tag, Integer.valueOf(amount)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out under ids 2 and 3, which the creator of kind 20 has to read back under the
        // same ids.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, tag);
        SafeParcelWriter.writeInt(parcel, 3, amount);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
