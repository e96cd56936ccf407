/*
 * Immutable pair of ints, taken directly or copied from an IntPairConfig, and written as a safe
 * parcel.
 */
package ads.client2;

import android.os.Parcel;
import android.os.Parcelable;

import ads.IntPairConfig;
import creator.ParcelCreator;
import parcelable.AbstractSafeParcelable;
import writer.SafeParcelWriter;

public final class IntPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntPairParcel> CREATOR = new ParcelCreator(26);
    public final int major;
    public final int minor;

    public IntPairParcel(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public IntPairParcel(IntPairConfig config) {
        this.major = config.major;
        this.minor = config.minor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Pairs with finishObjectHeader below; only fields written between the two calls belong to
        // this object.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // major is field 1 and minor is field 2; readers match values by these ids.
        SafeParcelWriter.writeInt(parcel, 1, this.major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
