package layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout item_video_quality, one row of the quality list (kind is the merged binding's tag). */
public final class RowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final int kind;

    /**
     * Every field is final and set once. The root passed here is what QualityHolder hands to
     * RecyclerView as the item view.
     */
    public RowBinding(LinearLayout root, ImageView icon, TextView title, TextView subtitle, int kind) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
