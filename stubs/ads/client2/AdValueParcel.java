// Stand-in for Google Mobile Ads' AdValueParcel (paid-event value; obfuscated in GMA; GMA is not served).
package ads.client2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdValueParcel> CREATOR = new ParcelCreator(1);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
