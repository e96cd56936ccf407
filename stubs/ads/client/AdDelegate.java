// Stand-in for Google Mobile Ads' IAppOpenAd delegate (obfuscated in GMA; GMA is not served).
package ads.client;

public interface AdDelegate {
}
