// Stand-in for the Google Mobile Ads static the copies read after a dropped RemoteException (obfuscated
// in GMA; GMA is not served).
package ads.client;

public final class AdsLog {
    public static PrefReader instance;
}
