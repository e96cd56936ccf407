// Stand-in for Koin's InstanceRegistry internals, as the copied NavigationAction and ActionLambda name it; no app job reaches it.
package registry;

public class ScopeEntry {
    public Object instances;

    public void close() {
        throw new UnsupportedOperationException("stand-in");
    }
}
