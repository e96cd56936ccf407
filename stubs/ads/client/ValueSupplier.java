// Stand-in for Google Mobile Ads' value supplier interface (obfuscated in GMA; GMA is not served).
package ads.client;

public interface ValueSupplier {
    Object read();
}
