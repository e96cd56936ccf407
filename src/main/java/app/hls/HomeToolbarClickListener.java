/*
 * Click handler for the home screen whose action code picks one of three effects on the fragment's
 * bound views: popping up the home menu, clearing focus from the search box, or hiding the main
 * banner. Each branch reads the fragment's binding and throws if it has not been set, so clicks
 * are only valid while the fragment's view exists.
 */
package app.hls;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.garralia.downloader.video.mp4.player.R;
import com.garralia.downloader.video.mp4.player.databinding.HomeBinding;
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;
import com.garralia.downloader.video.mp4.player.util.Checks;

public final class HomeToolbarClickListener implements View.OnClickListener {
    // 0: open the home menu, 1: clear search focus, otherwise: hide the main banner
    public final int action;
    public final HomeFragment fragment;

    public HomeToolbarClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            // A new PopupMenu is built on every click rather than reused.
            case 0: {
                int i2 = HomeFragment.REQUEST_CODE;
                Checks.checkParameter("this$0", homeFragment);
                Context context = homeFragment.requireContext();
                HomeBinding binding = homeFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The popup is anchored to the search box's magnifier icon, found by its id inside
                // the SearchView.
                PopupMenu popupMenu = new PopupMenu(context, binding.etMainSearch.findViewById(R.id.search_mag_icon));
                // The fragment itself receives the chosen menu item.
                popupMenu.setOnMenuItemClickListener(homeFragment);
                popupMenu.inflate(R.menu.home_menu);
                popupMenu.show();
                return;
            }
            case 1: {
                int i3 = HomeFragment.REQUEST_CODE;
                Checks.checkParameter("this$0", homeFragment);
                HomeBinding binding = homeFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.etMainSearch.clearFocus();
                return;
            }
            default: {
                int i4 = HomeFragment.REQUEST_CODE;
                Checks.checkParameter("this$0", homeFragment);
                HomeBinding binding = homeFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View view2 = binding.mainBanner;
                Checks.checkExpression("mainBanner", view2);
                // 8 is View.GONE, so the banner also stops taking space in the layout.
                view2.setVisibility(8);
                return;
            }
        }
    }
}
