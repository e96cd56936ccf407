// Stand-in for Google Mobile Ads' default flag source (obfuscated in GMA; GMA is not served).
package ads.client;

public final class SharedSource {
    public static final SharedSource DEFAULT = new SharedSource();
}
