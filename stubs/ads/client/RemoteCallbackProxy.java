// Stand-in for a Google Mobile Ads remote load-callback proxy (obfuscated in GMA; GMA is not served).
package ads.client;

import android.os.IBinder;

public class RemoteCallbackProxy extends RemoteProxy {
    public RemoteCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
