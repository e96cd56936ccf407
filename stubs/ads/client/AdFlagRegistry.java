// Stand-in for GMA's flag registry (obfuscated in GMA; GMA is not served): nothing to load, flags keep their defaults.
package ads.client;

import android.content.Context;

public final class AdFlagRegistry {
    /** Off: app-open ads are not loaded in the background. */
    public static final PrefSpec appOpenFlag = new TypedPref(0, "app_open_background_load", false);

    public static void initialize(Context context) {
    }
}
