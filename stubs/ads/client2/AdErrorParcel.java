// Stand-in for Google Mobile Ads' AdErrorParcel (obfuscated in GMA; GMA is not served).
package ads.client2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelWriter;

public final class AdErrorParcel extends AbstractSafeParcelable {
    /**
     * Unlike a working Parcelable creator, this one cannot read the parcel back, because
     * ParcelCreator.createFromParcel always throws UnsupportedOperationException.
     */
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ParcelCreator(0);
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdError toError() {
        return new AdError(code, message, domain);
    }

    public LoadAdError toAdError() {
        return new LoadAdError(code, message, domain);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeString(parcel, 2, message);
        SafeParcelWriter.writeString(parcel, 3, domain);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
