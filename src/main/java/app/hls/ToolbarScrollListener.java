/*
 * Scroll listener that hides the home toolbar after the content has scrolled down more than 300
 * pixels in one direction, and shows it again after more than 300 pixels up. The running total
 * lives in the fragment's scrollOffset field and restarts whenever the direction flips.
 */
package app.hls;

import android.view.View;

import com.garralia.downloader.video.mp4.player.databinding.HomeBinding;
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;
import com.garralia.downloader.video.mp4.player.util.Checks;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarScrollListener implements View.OnScrollChangeListener {
    public final HomeFragment fragment;

    public ToolbarScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = HomeFragment.REQUEST_CODE;
        HomeFragment homeFragment = this.fragment;
        Checks.checkParameter("this$0", homeFragment);
        // i2 and i4 are the new and old vertical scroll positions, so a positive delta means
        // scrolling down.
        int i6 = i2 - i4;
        // Restart the accumulated offset whenever the scroll direction changes
        if ((i6 <= 0 || homeFragment.scrollOffset > 0) && (i6 >= 0 || homeFragment.scrollOffset < 0)) {
            // For example, an offset of -50 followed by a delta of 20 resets to 20, while an
            // offset of 280 with a delta of 30 becomes 310 and hides the toolbar.
            homeFragment.scrollOffset += i6;
        } else {
            homeFragment.scrollOffset = i6;
        }
        // Between -300 and 300 the toolbar keeps its current visibility.
        int i7 = homeFragment.scrollOffset;
        if (i7 > 300) {
            HomeBinding binding = homeFragment.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            CollapsingToolbarLayout collapsingToolbarLayout2 = binding.toolbar;
            Checks.checkExpression("toolbar", collapsingToolbarLayout2);
            collapsingToolbarLayout2.setVisibility(8);
        } else if (i7 < -300) {
            HomeBinding binding = homeFragment.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            CollapsingToolbarLayout collapsingToolbarLayout3 = binding.toolbar;
            Checks.checkExpression("toolbar", collapsingToolbarLayout3);
            collapsingToolbarLayout3.setVisibility(0);
        }
    }
}
