// Stand-in for Play services' Task implementation as R8 renamed it (not served): b = its listener queue, h = onSuccessTask.
package r6;

import java.util.concurrent.Executor;

public class p_2 extends h_2 {
    public final o_2 b = new o_2();
    /**
     * Never runs the continuation, which onSuccessTask does after success.
     */
    public p_2 h(Executor executor, Object continuation) { return new p_2(); }
    public void m() {}
}
