// Stand-in for Firebase Remote Config's storage client as R8 renamed it (not served): a = its executor.
package s8;

import java.util.concurrent.Executor;

public class d_2 {
    public Executor a;
}
