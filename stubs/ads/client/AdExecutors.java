// Stand-in for GMA's executors holder (obfuscated in GMA; GMA is not served): the background executor the copied AdTimeoutTask uses.
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
