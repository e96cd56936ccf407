/*
 * Binder proxy bound to the out-of-context tester descriptor, adding no calls of its own.
 */
package ads.client2;

import android.os.IBinder;

import internal.BinderProxy;

public final class OutOfContextTesterProxy extends BinderProxy {
    public OutOfContextTesterProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }
}
