// Stand-in for a Google Mobile Ads remote data-callback proxy (obfuscated in GMA; GMA is not served).
package ads.client;

import android.os.IBinder;

public class DataCallbackProxy extends RemoteProxy {
    public DataCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
