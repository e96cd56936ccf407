// Stand-in for a Play services measurement flag holder as R8 renamed it (not served): u supplies the flags (t8_2).
package com.google.android.gms.internal.measurement;

public final class q8_2 {
    public static final q8_2 u = new q8_2();

    public Object get() {
        return new s8_2();
    }
}
