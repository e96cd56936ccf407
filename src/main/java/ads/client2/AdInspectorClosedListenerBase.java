/*
 * Abstract binder proxy base whose constructor passes null, null and 0 to BinderProxy, for
 * subclasses to extend.
 */
package ads.client2;

import internal.BinderProxy;

public abstract class AdInspectorClosedListenerBase extends BinderProxy {
    protected AdInspectorClosedListenerBase() {
        super(null, null, 0);
    }
}
