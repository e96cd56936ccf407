// Stand-in for Firebase Remote Config's fetch result listener as R8 renamed it (not served).
package r8;

public class b_2 {
    public b_2(c_2 handler) {}
}
