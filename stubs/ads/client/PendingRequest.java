// Stand-in for a Google Mobile Ads pending request (obfuscated in GMA; GMA is not served).
package ads.client;

public class PendingRequest {
}
