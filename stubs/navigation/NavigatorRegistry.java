// Stand-in for Navigation's NavigatorProvider name cache as R8 renamed it in the copied helper (private in Navigation).
package navigation;

import java.util.LinkedHashMap;

public final class NavigatorRegistry {
    public static final LinkedHashMap names = new LinkedHashMap();
}
