package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TabBinding;

import com.garralia.downloader.video.mp4.player.R;

import app.files.list.ItemDiffCallback;

import functions.TabAction;

import lists.TabList;
import lists.TabListAdapter;
import lists.TabViewHolderBase;

import tabmodel.TabItem;

/**
 * selectedIndex is final and copied into each holder, so a different selection needs a new
 * adapter.
 */
public final class TabsAdapter extends TabListAdapter {
    public final int selectedIndex;
    public final functions.TabAction onTabClick;
    public final functions.TabAction onTabCloseClick;

    public TabsAdapter(int selectedIndex, TabCallback onTabClick, TabCallback onTabCloseClick) {
        super(new ItemDiffCallback(2));
        this.selectedIndex = selectedIndex;
        this.onTabClick = onTabClick;
        this.onTabCloseClick = onTabCloseClick;
    }

    @Override
    public final void onBindViewHolder(TabViewHolderBase holderBase, int position) {
        TabViewHolder holder = (TabViewHolder) holderBase;
        // Throws if position is outside the current list.
        Object tab = ((TabList) tabList).items.get(position);
        m8.a_2.u("getItem(...)", tab);
        TabItem item = (TabItem) tab;
        TabAction onTabClick = this.onTabClick;
        TabAction onTabCloseClick = this.onTabCloseClick;
        m8.a_2.v("onTabClick", onTabClick);
        m8.a_2.v("onTabCloseClick", onTabCloseClick);
        // The border shows only on the tab whose index equals the stored selected index. INVISIBLE
        // keeps its layout space. Listeners are rebuilt on every bind so recycled holders act on
        // the current tab.
        TabBinding binding = holder.binding;
        ((TextView) binding.nameView).setText(item.title);
        ((FrameLayout) binding.selectionBorder).setVisibility(item.index == holder.position ? View.VISIBLE : View.INVISIBLE);
        ((CardView) binding.root).setOnClickListener(new TabClickListener(onTabClick, item, 0));
        ((ImageView) binding.closeButton).setOnClickListener(new TabClickListener(onTabCloseClick, item, 1));
    }

    @Override
    public final TabViewHolderBase onCreateViewHolder(RecyclerView parent) {
        m8.a_2.v("parent", parent);

        // attachToRoot false: the RecyclerView attaches the view itself, and the parent only
        // supplies layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tab, parent, false);

        m8.a_2.u("inflate(...)", inflate);
        int selectedIndex = this.selectedIndex;
        return new TabViewHolder(inflate, selectedIndex);
    }

}
