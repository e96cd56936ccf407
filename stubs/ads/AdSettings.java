// Stand-in for Google Mobile Ads' global settings holder (obfuscated in GMA; GMA is not served).
package ads;

import adconfig.AdRequestConfig;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    public final AdRequestConfig requestConfig = new AdRequestConfig();

    public static AdSettings getInstance() {
        return INSTANCE;
    }
}
