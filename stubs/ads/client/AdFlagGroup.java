// Stand-in for a GMA flag group (obfuscated in GMA; GMA is not served): background loading is off.
package ads.client;

import flags.FlagSource;

public final class AdFlagGroup {
    public static final FlagSource asyncLoadFlag = () -> Boolean.FALSE;
}
