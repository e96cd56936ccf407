/*
 * Wraps one inflated settings row: it casts the root to LinearLayout and finds the title, subtitle
 * and check views under it. SettingsHolder builds one per row.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garralia.downloader.video.mp4.player.R;

/** View binding of layout item_settings, one row of the language and search-engine lists. */
public final class SettingsItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ImageView ivCheck;

    public SettingsItemBinding(View root) {
        // Throws ClassCastException if the row's root view is not a LinearLayout.
        this.root = (LinearLayout) root;
        this.tvTitle = root.findViewById(R.id.tv_settings_title);
        this.tvSubtitle = root.findViewById(R.id.tv_settings_subtitle);
        this.ivCheck = root.findViewById(R.id.iv_settings_check);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
