// Stand-in for Koin's Scope internals, as the copied NavigationAction names it; no app job reaches it.
package scope;

import java.util.ArrayList;

import core.TrackerFactory;

public class ScopeHolder {
    public boolean closed;
    public TrackerFactory owner;
    public String id;
    public ArrayList callbacks;
}
