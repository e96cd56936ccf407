// Stand-in for FirebaseRemoteConfigException as R8 renamed it (not served).
package r8;

public class d_2 extends Exception {
    public d_2(String message, Exception cause) { super(message, cause); }
}
