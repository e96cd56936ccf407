// Stand-in for FirebaseOptions as R8 renamed it (not served): b = the application id.
package x7;

public class i_2 {
    public String b;
}
