// Stand-in for Koin's container (Koin) internals, as the copied NavigationAction names it; no app job reaches it.
package core;

public class TrackerFactory {
    public Object instanceRegistry;
    public Object logger;
    public Object scopeRegistry;
}
