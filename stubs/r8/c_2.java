// Stand-in for Firebase Remote Config's activate handler as R8 renamed it (not served): d = the storage client, b = its executor.
package r8;

import java.util.concurrent.Executor;

public class c_2 {
    public s8.d_2 d;
    public Executor b;
}
