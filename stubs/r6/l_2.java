// Stand-in for a Play services' Task completion listener as R8 renamed it (not served).
package r6;

import java.util.concurrent.Executor;

public class l_2 {
    public l_2(Executor executor, Object listener, p_2 task, int kind) {}
}
