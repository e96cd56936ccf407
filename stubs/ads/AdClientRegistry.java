// Stand-in for Google Mobile Ads' client registry (obfuscated in GMA; GMA is not served), as CompatHelper reads it.
package ads;

import adsutil.AdClientUtil;

public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();
    public final AdClientUtil util = new AdClientUtil();
}
