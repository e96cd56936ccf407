// Stand-in for Google Mobile Ads' flag (obfuscated in GMA; GMA is not served).
package ads.client;

public interface PrefSpec {
}
