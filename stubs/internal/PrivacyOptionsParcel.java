// Stand-in for Google Mobile Ads' privacy options parcel (obfuscated in GMA; GMA is not served).
package internal;

public final class PrivacyOptionsParcel {
}
