// Stand-in for Play services' AbstractSafeParcelable, under the name the copied ads/client2 code uses; GMA is not served.
package parcelable;

public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
