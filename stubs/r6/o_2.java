// Stand-in for Play services' Task listener queue as R8 renamed it (not served): e = add.
package r6;

public class o_2 {
    /**
     * Drops listener; the real queue keeps it to call later.
     */
    public void e(l_2 listener) {}
}
