// Stand-in for Play services' binder parcel helpers, under the name the copied ads/client code uses; GMA is not served.
package ads.client;

import android.os.IInterface;
import android.os.Parcel;

import internal.ParcelUtils;

public final class ParcelHelper extends ParcelUtils {
    public static void checkFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }
}
