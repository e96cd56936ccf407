// Stand-in for navigation's internal NavBackStackEntryState, as the copied NavigationAction names it; no app job reaches it.
package navigation;

public class BackStackEntryState {
}
