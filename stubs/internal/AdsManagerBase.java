// Stand-in for Google Mobile Ads' ads-manager binder base (obfuscated in GMA; GMA is not served).
package internal;

import wrapper.ObjectWrapper;

import wrapper.IAdapter;

public abstract class AdsManagerBase {
    public abstract void setContext(ObjectWrapper obj);

    public abstract void initialize(ObjectWrapper obj);

    public abstract void setSdkVersion(ObjectWrapper obj, int otherSdkVersion);

    public abstract IAdapter getAdapter(String name);

    public abstract void setAdapter(IAdapter adapter);

    public abstract void setPluginName(ObjectWrapper obj, String pluginName);

    public abstract void onStart();

    public abstract void onStop(ObjectWrapper obj);
}
