// Stand-in for an R8-merged helper class; s(value) is the no-op call R8 left before a `throw NullPointerException()` (copied DispatchRunnable kinds 14 and else).
package androidx.activity;

public class f_2 {
    public static void s(Object value) {
    }

    /** String concatenation R8 merged here: first + second + third + fourth (CompatHelper's range check). */
    public static String k(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
