// Stand-in for Google Mobile Ads' ad request data (obfuscated in GMA; GMA is not served), as CompatHelper reads it.
package ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdRequestData {
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Set<String> categoryExclusions = new HashSet<>();
    public final List<String> neighboringContentUrls = new ArrayList<>();
    public final Bundle networkExtras = new Bundle();
    public String contentUrl;
    public String requestAgent;
    public boolean designedForFamilies;
    public int maxAdCount;
}
