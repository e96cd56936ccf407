// Stand-in for the R8-merged Parcelable.Creator of Google Mobile Ads' parcels (GMA is not served):
// kind picks the parcel type; reading GMA's parcels is not served here.
package ads.client2;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Google Mobile Ads parcels are not served");
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
