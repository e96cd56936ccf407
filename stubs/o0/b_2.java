// Stand-in for an R8-merged listener-event lambda, as named in the copied DispatchRunnable (kind 19); no app job reaches it.
package o0;

public class b_2 {
    public b_2(int kind, Object value) {
    }
}
