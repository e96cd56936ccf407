// Stand-in for Google Mobile Ads' IInitializationCallback proxy (obfuscated in GMA; GMA is not served).
package internal;

import android.os.IBinder;

public final class InitializationCallbackProxy extends BinderProxy implements InitializationCallbackInterface {
    public InitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
    }
}
