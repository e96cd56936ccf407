// Stand-in for Play services' Objects helper, under the name the copied ads/client code uses; GMA is not served.
package util;

import com.google.android.gms.common.internal.Objects;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
