/*
 * Holds the views of one browser tab card.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout view_tab. */
public final class TabBinding implements ViewBinding {
    /**
     * Kept apart from the public root card; getRoot returns this one, though both may be given the
     * same card.
     */
    private final CardView rootView;
    public final CardView root;
    public final ImageView closeButton;
    public final FrameLayout selectionBorder;
    public final TextView nameView;

    /**
     * Views are stored as passed, without checks.
     */
    public TabBinding(CardView rootView, CardView root, ImageView closeButton, FrameLayout selectionBorder, TextView nameView) {
        this.rootView = rootView;
        this.root = root;
        this.closeButton = closeButton;
        this.selectionBorder = selectionBorder;
        this.nameView = nameView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
