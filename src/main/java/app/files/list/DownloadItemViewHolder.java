/*
 * Holds the views of one download row and answers the choices in its popup menu. The constructor
 * looks up each required child of the row layout and builds an ItemLoadBinding, failing at once if
 * any child is absent. MultiTypeAdapter assigns item on every bind, so item refers to the file the
 * row shows now; it stays null until the first bind. Menu clicks are handed to a TypedHolder of
 * kind 4 that wraps this holder.
 */
package app.files.list;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemLoadBinding;
import com.garralia.downloader.video.mp4.player.util.Checks;

import com.garralia.downloader.video.mp4.player.R;
import androidx.viewbinding.ViewBindings;

import model.FileItem;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.menu.TypedHolder;

public final class DownloadItemViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {
    /**
     * Null until the first onBindViewHolder. It is replaced on every rebind as rows are recycled.
     */
    public FileItem item;
    public final FilesListener listener;
    public final ItemLoadBinding binding;

    public DownloadItemViewHolder(View view, FilesListener fileClickListener) {
        super(view);
        // A null listener fails this check before any view lookup.
        Checks.checkParameter("fileClickListener", fileClickListener);
        this.listener = fileClickListener;
        // missingId is moved forward before each lookup, so when a lookup fails it holds the id of
        // the first absent view. For example, if iv_pause is absent, the lookups stop there and
        // the message names iv_pause.
        int missingId = R.id.iv_dots;
        ImageView ivDots = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_dots);
        if (ivDots != null) {
            missingId = R.id.iv_notification;
            ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_notification);
            if (ivNotification != null) {
                missingId = R.id.iv_pause;
                ImageView ivPause = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pause);
                if (ivPause != null) {
                    missingId = R.id.iv_preview;
                    ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_preview);
                    if (ivPreview != null) {
                        missingId = R.id.iv_select;
                        ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_select);
                        if (ivSelect != null) {
                            missingId = R.id.seekbar_progress;
                            SeekBar seekbarProgress = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_progress);
                            if (seekbarProgress != null) {
                                missingId = R.id.tv_progress;
                                TextView tvProgress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_progress);
                                if (tvProgress != null) {
                                    missingId = R.id.tv_speed;
                                    TextView tvSpeed = (TextView) ViewBindings.findChildViewById(view, R.id.tv_speed);
                                    if (tvSpeed != null) {
                                        missingId = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (tvTitle != null) {
                                            // The arguments follow the order of the binding
                                            // constructor. The root is cast to ConstraintLayout,
                                            // so the root of item_load must be one.
                                            this.binding = new ItemLoadBinding((ConstraintLayout) view, ivDots, ivNotification, ivPause, ivPreview, ivSelect, seekbarProgress, tvProgress, tvSpeed, tvTitle);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** A choice in the row's menu (delete, move to personal, go to source). */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A fresh MenuBuilder on the row's context is passed with each click. The boolean result
        // tells PopupMenu whether the click was handled.
        return new TypedHolder(4, this).onMenuItemSelected(new MenuBuilder(itemView.getContext()), menuItem);
    }
}
