// Stand-in for Koin's SingleInstanceFactory internals, as the copied ActionLambda names it; no app job reaches it.
package instance;

import registry.ScopeEntry;

public class LazyHolder {
    public Object value;

    public Object create(ScopeEntry context) {
        throw new UnsupportedOperationException("stand-in");
    }
}
