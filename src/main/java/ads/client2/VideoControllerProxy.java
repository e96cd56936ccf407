/*
 * Binder proxy for the video controller descriptor; it implements VideoControllerInterface but
 * adds no calls of its own.
 */
package ads.client2;

import android.os.IBinder;

import internal.BinderProxy;

public final class VideoControllerProxy extends BinderProxy implements VideoControllerInterface {
    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }
}
