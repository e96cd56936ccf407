// Stand-in for Google Mobile Ads' client logger, under the name the copied ads/client2 code uses; GMA is not served.
package internal;

import ads.client.AdLog;

public final class Logger {
    public static void warn(String message) {
        AdLog.warn(message);
    }
}
