/*
 * Declares the binder calls a remote ad loader service accepts: binding, unbinding and configuring
 * views passed as ObjectWrapper, creating and attaching loaders, sending messages, tracking
 * impressions and releasing; every call can throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import wrappers.ObjectWrapper;
import wrappers.RemoteObject;

public interface AdLoaderService extends IInterface {
    void bindView(ObjectWrapper view) throws RemoteException;

    void unbindView(ObjectWrapper view) throws RemoteException;

    void setOptions(ObjectWrapper view, int options) throws RemoteException;

    RemoteObject createLoader(String name) throws RemoteException;

    void attachLoader(RemoteObject loader) throws RemoteException;

    void sendMessage(ObjectWrapper view, String message) throws RemoteException;

    void release() throws RemoteException;

    void trackImpression(ObjectWrapper view) throws RemoteException;
}
