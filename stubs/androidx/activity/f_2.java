// Stand-in for an R8-merged helper class; s(value) is the no-op call R8 left before a `throw NullPointerException()` (copied DispatchRunnable kinds 14 and else).
package androidx.activity;

public class f_2 {
    public static void s(Object value) {
    }
}
