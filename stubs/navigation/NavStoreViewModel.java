// Stand-in for navigation's internal NavControllerViewModel, as the copied NavigationAction names it; no app job reaches it.
package navigation;

public class NavStoreViewModel {
    /**
     * Null here; navigation's own factory is a real instance.
     */
    public static final Object FACTORY = null;
}
