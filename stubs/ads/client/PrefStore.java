// Stand-in for Google Mobile Ads' flag store (obfuscated in GMA; GMA is not served): the preferences flags are read from.
package ads.client;

import android.content.SharedPreferences;

public class PrefStore {
    public SharedPreferences prefs;
}
