// Stand-in for firebase-components' LazySet (not served): a = pending providers, b = resolved values (null until resolved).
package e8;

import java.util.Set;

public class p_2 {
    public Set<Object> a;
    public Set<Object> b;
}
