/*
 * Implements AdsManagerBase with every operation doing nothing. Setters, lifecycle calls and
 * initialize return at once, and getAdapter returns null for any name. Callers must therefore
 * handle a missing adapter.
 */
package ads.client2;

import internal.AdsManagerBase;
import wrapper.IAdapter;
import wrapper.ObjectWrapper;

public final class StubAdsManager extends AdsManagerBase {
    @Override
    public final void setContext(ObjectWrapper obj) {
    }

    @Override
    public final synchronized void initialize(ObjectWrapper obj) {
    }

    @Override
    public final void setSdkVersion(ObjectWrapper obj, int otherSdkVersion) {
    }

    @Override
    public final IAdapter getAdapter(String name) {
        return null;
    }

    @Override
    public final void setAdapter(IAdapter adapter) {
    }

    @Override
    public final void setPluginName(ObjectWrapper obj, String pluginName) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop(ObjectWrapper obj) {
    }
}
