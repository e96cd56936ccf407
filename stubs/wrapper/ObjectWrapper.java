// Stand-in for Play services' ObjectWrapper, under the name the copied ads/client2 code uses; GMA is not served.
package wrapper;

import android.os.IBinder;

public class ObjectWrapper extends com.google.android.gms.dynamic.ObjectWrapper {
    protected ObjectWrapper(IBinder binder) {
        super(binder);
    }
}
