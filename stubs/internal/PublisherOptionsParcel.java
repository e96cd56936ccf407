// Stand-in for Google Mobile Ads' PublisherAdViewOptions parcel (obfuscated in GMA; GMA is not served).
package internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PublisherOptionsParcel extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
