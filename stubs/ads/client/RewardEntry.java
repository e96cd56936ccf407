// Stand-in for Google Mobile Ads' IRewardItem binder interface (obfuscated in GMA; GMA is not served).
package ads.client;

public interface RewardEntry {
}
