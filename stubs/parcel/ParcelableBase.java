// Stand-in for Play services' AbstractSafeParcelable, under the name the copied ads/client code uses; GMA is not served.
package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
