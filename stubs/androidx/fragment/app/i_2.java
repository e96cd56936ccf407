// Stand-in for a fragment special-effects controller, as R8 renamed it in the copied DispatchRunnable (kind 2); no app job reaches it. b() = complete the effect.
package androidx.fragment.app;

public class i_2 {
    public void b() {
        throw new UnsupportedOperationException("stand-in");
    }
}
