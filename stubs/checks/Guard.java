// Stand-in for Play services' Preconditions as R8 renamed it in the copied ad code (not served): hands on to the Preconditions stand-in.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Guard {
    private Guard() {
    }

    public static void notNull(Object reference, String errorMessage) {
        Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void mainThread(String errorMessage) {
        Preconditions.checkMainThread(errorMessage);
    }
}
