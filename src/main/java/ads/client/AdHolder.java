/*
 * Pairs the given delegate with its own new app-open callback stub, one per holder.
 */
package ads.client;

public final class AdHolder {
    public final AdDelegate delegate;
    public final AppOpenCallbackStub callback = new AppOpenCallbackStub();

    public AdHolder(AdDelegate delegate) {
        this.delegate = delegate;
    }
}
