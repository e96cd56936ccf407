/*
 * Serves video controller transactions for a VideoController subclass. Only the lifecycle callback
 * is supported: code 8 stores it and code 11 returns it, and both access it under the controller's
 * lock. Code 3 and a fixed set of other codes throw RemoteException, while unknown codes return
 * false.
 */
package ads.client2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import internal.BinderStub;
import internal.ParcelUtils;
import internal.VideoController;

public abstract class VideoControllerStub extends BinderStub implements VideoControllerInterface {
    public static final int DEFAULT_STATE = 0;

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 11:
                // Every concrete subclass must be a VideoController, or this cast throws
                // ClassCastException.
                VideoController controller = (VideoController) this;
                VideoLifecycleCallbackInterface current;
                // Reading under the same lock that code 8 uses to write keeps the two in step
                // across binder threads.
                synchronized (controller.lock) {
                    current = controller.videoLifecycleCallback;
                }
                reply.writeNoException();
                // The current callback, possibly null, is written after the success header.
                ParcelUtils.writeStrongInterface(reply, current);
                break;
            case 8:
                IBinder binder = data.readStrongBinder();
                VideoLifecycleCallbackInterface callback;
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    // An in-process callback is used directly, and a remote one is wrapped in a
                    // VideoLifecycleCallbackProxy. A null binder clears the stored callback.
                    callback = iface instanceof VideoLifecycleCallbackInterface ? (VideoLifecycleCallbackInterface) iface : new VideoLifecycleCallbackProxy(binder);
                }
                ParcelUtils.enforceNoDataAvail(data);
                controller = (VideoController) this;
                synchronized (controller.lock) {
                    controller.videoLifecycleCallback = callback;
                }
                reply.writeNoException();
                break;
            case 3: {
                ClassLoader cl = ParcelUtils.CLASS_LOADER;
                // The int argument is consumed and checked before the exception is thrown.
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                throw new RemoteException();
            }
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 12:
            case 13: {
                // Unlike unknown codes, these raise RemoteException instead of returning false.
                throw new RemoteException();
            }
            default: {
                return false;
            }
        }
        return true;
    }
}
