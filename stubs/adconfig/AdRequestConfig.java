// Stand-in for Google Mobile Ads' RequestConfiguration internals (obfuscated in GMA; GMA is not served), as
// CompatHelper reads them.
package adconfig;

import java.util.ArrayList;
import java.util.List;

public class AdRequestConfig {
    public final List<String> testDeviceIds = new ArrayList<>();
    public final PrivacyOptions privacyOptions = new PrivacyOptions();
    public int maxAdCount;
    public String sdkVersion;
    public String adContentRating;

    public static class PrivacyOptions {
        public int level;
    }
}
