/*
 * Answers mobile ads settings transactions locally with fixed replies and does not apply settings.
 * Most setter codes read their arguments and drop them, and getter codes return constant values.
 * The only state kept is the initialization callback, set through setInitCallback or code 12. Code
 * 1 logs that initialization is skipped and posts a follow-up task to UiHandlerHolder's handler.
 */
package ads.client2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Collections;
import java.util.List;

import androidx.activity.g_2;
import internal.AdapterCreatorInterface;
import internal.BinderStub;
import internal.InitializationCallbackInterface;
import internal.InitializationCallbackProxy;
import internal.Logger;
import internal.ParcelUtils;
import internal.PrivacyOptionsParcel;
import internal.UiHandlerHolder;
import wrapper.ObjectWrapper;

public final class MobileAdsSettingManagerStub extends BinderStub implements MobileAdsSettingManagerInterface {
    /**
     * Replaced on each code 12 transaction, and set to null when that transaction carries no
     * binder.
     */
    public InitializationCallbackInterface initCallback;

    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    /**
     * Empty, like setAppVolume, setAdAppId and setPluginName; only setInitCallback keeps its
     * argument.
     */
    @Override
    public final void setPrivacyOptions(PrivacyOptionsParcel parcel) {
    }

    @Override
    public final void setAppVolume(IntPairParcel parcel) {
    }

    @Override
    public final void setInitCallback(AdInitializationSettings callback) {
        this.initCallback = callback;
    }

    @Override
    public final void setAdAppId(ObjectWrapper obj) {
    }

    @Override
    public final void reportInitializationFailure() {
        Logger.warn("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Passes a g_2 built with this stub to the handler's post instead of running that work
        // within this call.
        UiHandlerHolder.handler.post(new g_2(12, this));
    }

    @Override
    public final void setPluginName(String pluginName) {
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                reportInitializationFailure();
                break;
            }
            case 2: {
                // Reads and drops a float argument.
                data.readFloat();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            case 3:
            case 10: 
            case 18: {
                // Three codes share this branch because each carries exactly one string argument.
                data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                ClassLoader cl = ParcelUtils.CLASS_LOADER;
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            // Code 5 reads a binder and then a string, and code 6 reads them in the reverse order;
            // each must match the sender's layout.
            case 5: {
                ObjectWrapper.asInterface(data.readStrongBinder());
                data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                data.readString();
                ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            case 7: {
                // Getter branches write the no-exception header before their value and return
                // early, skipping the shared reply at the end.
                reply.writeNoException();
                // Reports a fixed value of 1.0.
                reply.writeFloat(1.0f);
                return true;
            }
            case 8: {
                reply.writeNoException();
                ClassLoader cl = ParcelUtils.CLASS_LOADER;
                // Reports 0 as the int value.
                reply.writeInt(0);
                return true;
            }
            case 9: {
                reply.writeNoException();
                // Reports an empty string.
                reply.writeString("");
                return true;
            }
            case 11: {
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    ParcelUtils.enforceNoDataAvail(data);
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
                    AdapterCreatorInterface result = iface instanceof AdapterCreatorInterface ? (AdapterCreatorInterface) iface : null;
                    ParcelUtils.enforceNoDataAvail(data);
                }
                break;
            }
            case 12: {
                IBinder binder = data.readStrongBinder();
                InitializationCallbackInterface result;
                if (binder == null) {
                    result = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // An in-process callback is used directly; a remote one is wrapped in an
                    // InitializationCallbackProxy.
                    result = iface instanceof InitializationCallbackInterface ? (InitializationCallbackInterface) iface : new InitializationCallbackProxy(binder);
                }
                ParcelUtils.enforceNoDataAvail(data);
                // Stored only after the parcel check, so an earlier callback is replaced, or
                // cleared when no binder was sent.
                this.initCallback = result;
                break;
            }
            case 13: {
                List emptyList = Collections.emptyList();
                reply.writeNoException();
                // This branch always writes an empty list, so callers see no entries.
                reply.writeTypedList(emptyList);
                return true;
            }
            case 14: {
                // Consumes an IntPairParcel through its CREATOR.
                IntPairParcel intPairParcel = (IntPairParcel) ParcelUtils.readParcelable(data, IntPairParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            case 15: {
                // Accepted with no arguments and no effect.
                break;
            }
            case 16: {
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    ParcelUtils.enforceNoDataAvail(data);
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    AdInspectorClosedListenerBase result = iface instanceof AdInspectorClosedListenerBase ? (AdInspectorClosedListenerBase) iface : null;
                    ParcelUtils.enforceNoDataAvail(data);
                }
                break;
            }
            case 17: {
                ClassLoader cl = ParcelUtils.CLASS_LOADER;
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            }
            default: {
                return false;
            }
        }
        // Shared success reply for the branches that break instead of returning.
        reply.writeNoException();
        return true;
    }
}
