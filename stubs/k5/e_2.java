// Stand-in for Play services' TaskCompletionSource (not served): u = its task.
package k5;

public class e_2 {
    public Object u;
}
