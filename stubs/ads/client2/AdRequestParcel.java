// Stand-in for Google Mobile Ads' AdRequestParcel (obfuscated in GMA; GMA is not served): the copies
// only build it (version 8, then GMA's 24 request fields in order) and write it to a binder call.
package ads.client2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public final Object[] fields;

    public AdRequestParcel(Object... fields) {
        this.fields = fields;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeArray(fields);
    }
}
