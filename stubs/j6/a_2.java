// Stand-in for Play services' Tasks statics as R8 renamed them (not served): A = forResult, z = forException, g = call.
package j6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import r6.p_2;

/**
 * Arguments are ignored here; Tasks completes with them and runs the callable.
 */
public class a_2 {
    public static p_2 A(Object result) { return new p_2(); }
    public static p_2 z(Exception exception) { return new p_2(); }
    public static p_2 g(Executor executor, Callable<?> callable) { return new p_2(); }
}
