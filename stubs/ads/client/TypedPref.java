// Stand-in for Google Mobile Ads' typed flag (obfuscated in GMA; GMA is not served): type 0 boolean, 1 int,
// 2 long, 3 float, else string.
package ads.client;

public class TypedPref implements PrefSpec {
    public final int type;
    public final String key;
    public final Object defaultValue;

    public TypedPref(int type, String key, Object defaultValue) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
