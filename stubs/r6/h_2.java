// Stand-in for Play services' Task as R8 renamed it (not served): g = isSuccessful, f = getResult, e = getException.
package r6;

public class h_2 {
    /**
     * Always false here, whatever the task's real outcome.
     */
    public boolean g() { return false; }
    public Object f() { return null; }
    public Exception e() { return null; }
}
