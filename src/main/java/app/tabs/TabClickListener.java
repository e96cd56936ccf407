package app.tabs;

import android.view.View;

import functions.TabAction;

import tabmodel.TabItem;

/**
 * Kind 0 is a tab click and every other kind a close click. Both invoke the stored callback with
 * the tab's index.
 */
public final class TabClickListener implements View.OnClickListener {
    public final functions.TabAction callback;
    public final tabmodel.TabItem tab;
    public final int kind;

    public TabClickListener(TabAction callback, tabmodel.TabItem tepidTab, int i) {
        kind = i;
        this.callback = callback;
        this.tab = tepidTab;
    }

    @Override
    public final void onClick(View view) {
        int n = kind;
        TabItem item = tab;
        TabAction tabOnArchiveResponses = callback;
        // The branches differ only in their labels; which action runs depends on the callback
        // passed in.
        switch (n) {

            default:
                m8.a_2.v("$onTabCloseClick", tabOnArchiveResponses);
                m8.a_2.v("$tab", item);
                tabOnArchiveResponses.invoke(item.index);
                return;
            case 0:

                m8.a_2.v("$onTabClick", tabOnArchiveResponses);
                m8.a_2.v("$tab", item);
                tabOnArchiveResponses.invoke(item.index);
                return;
        }
    }
}
