/*
 * Binder proxy bound to the response info descriptor, declaring no calls of its own.
 */
package ads.client2;

import android.os.IBinder;

import internal.BinderProxy;

public final class ResponseInfoProxy extends BinderProxy {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
