// Stand-in for appcompat's MenuPresenter.Callback as R8 renamed it in the copied helper.
package menu;

public interface MenuCallback {
    boolean onSubMenuOpened(MenuModel menu);

    void onMenuClosed(MenuModel menu, boolean closing);
}
