// Stand-in for FirebaseApp as R8 renamed it (not served): a = check not deleted, c = its options.
package x7;

public class g_2 {
    public i_2 c;
    /**
     * Empty, unlike FirebaseApp's check, which throws once the app is deleted.
     */
    public void a() {}
}
