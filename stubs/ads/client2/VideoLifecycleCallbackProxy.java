// Stand-in for Google Mobile Ads' IVideoLifecycleCallbacks proxy (obfuscated in GMA; GMA is not served).
package ads.client2;

import android.os.IBinder;

import internal.BinderProxy;

public final class VideoLifecycleCallbackProxy extends BinderProxy implements VideoLifecycleCallbackInterface {
    public VideoLifecycleCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }
}
