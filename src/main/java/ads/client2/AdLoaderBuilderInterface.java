/*
 * Declares the calls for configuring an ad loader builder: native and publisher options, custom
 * templates and an ad listener. buildAdLoader then returns the loader through which an ad request
 * is made.
 */
package ads.client2;

import android.os.IInterface;
import android.os.RemoteException;

import internal.CustomClickListenerInterface;
import internal.CustomTemplateAdLoadedListenerInterface;
import internal.NativeAdOptionsParcel;
import internal.PublisherOptionsParcel;

public interface AdLoaderBuilderInterface extends IInterface {
    void setNativeAdOptions(NativeAdOptionsParcel parcel) throws RemoteException;

    void addCustomTemplate(String id, CustomTemplateAdLoadedListenerInterface listener, CustomClickListenerInterface clickListener) throws RemoteException;

    void setAdListener(AdListenerStub stub) throws RemoteException;

    AdLoaderInterface buildAdLoader() throws RemoteException;

    void setPublisherOptions(PublisherOptionsParcel parcel) throws RemoteException;
}
