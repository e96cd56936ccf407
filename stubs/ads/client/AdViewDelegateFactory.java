// Stand-in for Google Mobile Ads' INativeAdViewDelegateCreator binder interface (obfuscated in GMA; GMA is not served).
package ads.client;

public interface AdViewDelegateFactory {
}
