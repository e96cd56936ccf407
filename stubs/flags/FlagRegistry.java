// Stand-in for Play services measurement's flag registry as R8 renamed it in the copied helper (not served).
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List registered = new ArrayList();
}
