/*
 * One click listener class serves both tab actions, chosen by kind. Kind 0 stands for a tab click
 * and any other value for the close button. Both paths pass the tab's id to the stored callback.
 */
package app.tabs;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import browser.Tab;

public final class TabClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Tab tab;
    /**
     * Kind only changes which label the null checks report, since both branches invoke the
     * callback with tab.id.
     */
    public final int kind;

    public TabClickListener(Function1 callback, Tab tepidTab, int i) {
        kind = i;
        this.callback = callback;
        this.tab = tepidTab;
    }

    @Override
    public final void onClick(View view) {
        int n = kind;
        Tab item = tab;
        Function1 tabOnArchiveResponses = callback;
        switch (n) {

            default:
                // These checks throw NullPointerException, naming the missing value, before the
                // callback is invoked.
                Intrinsics.checkNotNullParameter(tabOnArchiveResponses, "$onTabCloseClick");
                Intrinsics.checkNotNullParameter(item, "$tab");
                tabOnArchiveResponses.invoke(item.id);
                return;
            case 0:

                Intrinsics.checkNotNullParameter(tabOnArchiveResponses, "$onTabClick");
                Intrinsics.checkNotNullParameter(item, "$tab");
                tabOnArchiveResponses.invoke(item.id);
                return;
        }
    }
}
