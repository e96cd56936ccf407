// Stand-in for fragment's FragmentManager menu provider as R8 renamed it in the copied TypedHolder; no app job reaches it.
package androidx.fragment.app;

public class i0_2 {
    /** The FragmentManager it serves. */
    public FragmentManager a;
}
