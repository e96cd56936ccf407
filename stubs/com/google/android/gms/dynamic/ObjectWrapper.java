// Stand-in for Play services' ObjectWrapper / IObjectWrapper (not served): a binder handle the ad copies pass around.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public class ObjectWrapper implements IInterface {
    private final IBinder binder;

    protected ObjectWrapper(IBinder binder) {
        this.binder = binder;
    }

    public static ObjectWrapper asInterface(IBinder binder) {
        return binder == null ? null : new ObjectWrapper(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
