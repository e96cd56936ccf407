/*
 * Holds the ten views of one files-list row, passed in already found, so row code reaches them as
 * fields rather than by id lookups.
 */
package binding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_load, one row of the files list. */
public final class ItemLoadBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The ⋮ button; ViewClickListener anchors the row's popup menu to it.
     */
    public final ImageView ivDots;
    public final ImageView ivNotification;
    public final ImageView ivPause;
    public final ImageView ivPreview;
    public final ImageView ivSelect;
    public final SeekBar seekbarProgress;
    public final TextView tvProgress;
    public final TextView tvSpeed;
    public final TextView tvTitle;

    /**
     * Each view is stored exactly as passed, with no null check, so a missing view shows up only
     * where it is used.
     */
    public ItemLoadBinding(ConstraintLayout root, ImageView ivDots, ImageView ivNotification, ImageView ivPause, ImageView ivPreview,
                           ImageView ivSelect, SeekBar seekbarProgress, TextView tvProgress, TextView tvSpeed, TextView tvTitle) {
        this.root = root;
        this.ivDots = ivDots;
        this.ivNotification = ivNotification;
        this.ivPause = ivPause;
        this.ivPreview = ivPreview;
        this.ivSelect = ivSelect;
        this.seekbarProgress = seekbarProgress;
        this.tvProgress = tvProgress;
        this.tvSpeed = tvSpeed;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This is the same layout that was passed as root.
        return root;
    }
}
