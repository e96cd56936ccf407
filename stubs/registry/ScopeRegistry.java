// Stand-in for Koin's ScopeRegistry internals, as the copied NavigationAction names it; no app job reaches it.
package registry;

import java.util.Map;

import core.TrackerFactory;

public class ScopeRegistry {
    public TrackerFactory owner;
    public Map scopes;
}
