// Stand-in for Google Mobile Ads' version comparator (obfuscated in GMA; GMA is not served): null first, then by text.
package ads;

import java.util.Comparator;

public final class VersionComparator implements Comparator<String> {
    public static final VersionComparator INSTANCE = new VersionComparator();

    @Override
    public int compare(String a, String b) {
        return Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(a, b);
    }
}
