// Stand-in for a Play services measurement flags interface as R8 renamed it (not served).
package com.google.android.gms.internal.measurement;

public interface t8_2 {
}
