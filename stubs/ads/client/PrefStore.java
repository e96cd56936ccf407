// Stand-in for Google Mobile Ads' flag store (obfuscated in GMA; GMA is not served): the preferences flags are read from.
package ads.client;

import android.content.SharedPreferences;

public class PrefStore {
    public SharedPreferences prefs;

    /** GMA's flag service is not served: a flag reads as its default. */
    public Object read(PrefSpec flag) {
        return ((TypedPref) flag).defaultValue;
    }
}
