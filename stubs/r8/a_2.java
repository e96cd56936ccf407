// Stand-in for Firebase Remote Config's fetch call as R8 renamed it (not served).
package r8;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Object> {
    public a_2(s8.d_2 client, int kind, s8.e_2 container) {}
    public Object call() { return null; }
}
