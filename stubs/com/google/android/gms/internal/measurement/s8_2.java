// Stand-in for Play services measurement flags as R8 renamed them (not served): b is the flag CompatHelper
// reads, a() its value (off).
package com.google.android.gms.internal.measurement;

public final class s8_2 implements t8_2 {
    public static final s8_2 b = new s8_2();

    public Object a() {
        return Boolean.FALSE;
    }
}
