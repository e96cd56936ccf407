// Stand-in for GMA's client config singleton (obfuscated in GMA; GMA is not served): its flag store.
package config;

import ads.client.PrefStore;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final PrefStore flagReader = new PrefStore();
}
