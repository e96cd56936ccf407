// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient as R8 renamed it (not served).
package s8;

import java.net.HttpURLConnection;
import java.util.regex.Pattern;

public class n_2 {
    public static final Pattern q = Pattern.compile("^1:([0-9]+):");
    public String l;
    public x7.g_2 h;
    public void h(HttpURLConnection connection, String installationId, String token) {}
}
