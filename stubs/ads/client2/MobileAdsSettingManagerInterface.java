// Stand-in for Google Mobile Ads' IMobileAdsSettingManager binder interface (obfuscated in GMA; GMA is not served).
package ads.client2;

import android.os.IInterface;

import wrapper.ObjectWrapper;

import internal.PrivacyOptionsParcel;

public interface MobileAdsSettingManagerInterface extends IInterface {
    void setPrivacyOptions(PrivacyOptionsParcel parcel);

    void setAppVolume(IntPairParcel parcel);

    void setInitCallback(AdInitializationSettings callback);

    void setAdAppId(ObjectWrapper obj);

    void reportInitializationFailure();

    void setPluginName(String pluginName);
}
