/*
 * View holder for one tab card. It finds the card's child views by id and wraps them in a
 * TabBinding, and it throws at once if any required child is missing.
 */
package app.tabs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bindings.TabBinding;

import com.garralia.downloader.video.mp4.player.R;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the index the adapter passes in; TabsAdapter compares it with each tab's id to decide
     * whether to show the selection border.
     */
    public final int position;
    public final TabBinding binding;

    public TabViewHolder(View itemView, int position) {
        super(itemView);
        this.position = position;
        CardView root;
        // The item view must itself be a CardView, or this cast throws ClassCastException.
        root = (CardView) itemView;

        FrameLayout selectionBorder;
        TextView nameView;
        ImageView closeButton;
        int id;
        id = R.id.iv_close;
        // The lookups short-circuit in order: close button, selection border, then name. id keeps
        // the last id tried, so the exception names the first missing view.
        if ((((closeButton = (ImageView) ViewBindings.findChildViewById(itemView, id)) != null) && ((selectionBorder = (FrameLayout) ViewBindings.findChildViewById(itemView, (id = R.id.selection_border))) != null) && ((nameView = (TextView) ViewBindings.findChildViewById(itemView, (id = R.id.tv_tab_name))) != null))) {

            // The card is passed twice, once as the binding's root and once as the card view.
            binding = new TabBinding(root, root, closeButton, selectionBorder, nameView);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }


    }
}
