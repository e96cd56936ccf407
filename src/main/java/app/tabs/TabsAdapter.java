/*
 * Recycler adapter for the open browser tabs. It inflates a view_tab card for each holder, and on
 * bind it shows the tab's url, shows the selection border for the selected tab and attaches click
 * and close listeners. The two callbacks and the selected index are fixed at construction.
 */
package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TabBinding;

import com.garralia.downloader.video.mp4.player.R;

import app.files.list.ItemDiffCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import browser.Tab;

public final class TabsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Compared with each Tab's id, not with its list position. With selectedIndex 3, only the tab
     * whose id is 3 shows its border.
     */
    public final int selectedIndex;
    public final Function1 onTabClick;
    public final Function1 onTabCloseClick;

    public TabsAdapter(int selectedIndex, Function1 onTabClick, Function1 onTabCloseClick) {
        super(new ItemDiffCallback(2));
        this.selectedIndex = selectedIndex;
        this.onTabClick = onTabClick;
        this.onTabCloseClick = onTabCloseClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        TabViewHolder holder = (TabViewHolder) holderBase;
        // Items are stored as Object, and each must be a Tab, or the cast below throws
        // ClassCastException.
        Object tab = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(tab, "getItem(...)");
        Tab item = (Tab) tab;
        Function1 onTabClick = this.onTabClick;
        Function1 onTabCloseClick = this.onTabCloseClick;
        Intrinsics.checkNotNullParameter(onTabClick, "onTabClick");
        Intrinsics.checkNotNullParameter(onTabCloseClick, "onTabCloseClick");
        // Every bind sets the text, the border visibility and both listeners, so a recycled holder
        // keeps nothing from the tab it showed before.
        TabBinding binding = holder.binding;
        ((TextView) binding.nameView).setText(item.url);
        ((FrameLayout) binding.selectionBorder).setVisibility(item.id == holder.position ? View.VISIBLE : View.INVISIBLE);
        ((CardView) binding.root).setOnClickListener(new TabClickListener(onTabClick, item, 0));
        ((ImageView) binding.closeButton).setOnClickListener(new TabClickListener(onTabCloseClick, item, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tab, parent, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        int selectedIndex = this.selectedIndex;
        // Every holder gets the same index, and the field is final, so changing the selection
        // needs a new adapter.
        return new TabViewHolder(inflate, selectedIndex);
    }

}
