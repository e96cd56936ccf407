// Stand-in for Play services' SafeParcelWriter, under the name the copied ads/client code uses; GMA is not served.
package writer;

import android.os.Parcel;

public final class ParcelWriter extends SafeParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void endObject(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
