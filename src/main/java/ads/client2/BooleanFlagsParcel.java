/*
 * Immutable carrier for three booleans, built directly or copied from a BooleanConfig. It is
 * written as a safe parcel with one numbered field per flag.
 */
package ads.client2;

import android.os.Parcel;
import android.os.Parcelable;

import ads.BooleanConfig;
import creator.ParcelCreator;
import parcelable.AbstractSafeParcelable;
import writer.SafeParcelWriter;

public final class BooleanFlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanFlagsParcel> CREATOR = new ParcelCreator(28);
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;

    public BooleanFlagsParcel(BooleanConfig config) {
        // Keeps the config's order: flagOne, flagTwo, flagThree.
        this(config.flagOne, config.flagTwo, config.flagThree);
    }

    public BooleanFlagsParcel(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader after all fields
        // are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 2, 3 and 4 identify the flags on the reading side, so renumbering them breaks
        // decoding.
        SafeParcelWriter.writeBoolean(parcel, 2, this.flagOne);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flagTwo);
        SafeParcelWriter.writeBoolean(parcel, 4, this.flagThree);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
