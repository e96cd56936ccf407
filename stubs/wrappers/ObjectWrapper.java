// Stand-in for Play services' ObjectWrapper, under the name the copied ads/client code uses; GMA is not served.
package wrappers;

import android.os.IBinder;

public class ObjectWrapper extends com.google.android.gms.dynamic.ObjectWrapper {
    protected ObjectWrapper(IBinder binder) {
        super(binder);
    }
}
