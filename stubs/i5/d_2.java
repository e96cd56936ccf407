// Stand-in for a Firebase Remote Config success continuation as R8 renamed it (not served).
package i5;

public class d_2 {
    public d_2(s8.d_2 client, s8.e_2 container) {}
}
