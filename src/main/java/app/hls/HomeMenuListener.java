/*
 * Home-screen listener whose action code decides where to navigate once an ad completes. It also
 * turns submitted search text into a URL for the page. The search path writes that URL into the
 * home view model's openUrl live data and then drops focus from the search box.
 */
package app.hls;

import android.net.Uri;
import android.util.Patterns;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.garralia.downloader.video.mp4.player.R;
import app.ads.AdCallback;
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;

public final class HomeMenuListener implements AdCallback, Toolbar.OnMenuItemClickListener, SearchView.OnQueryTextListener {
    // 0: open a new blank home page, 1: go to files, otherwise: go to tabs
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onResult(boolean z) {
        int i = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HomeFragment.REQUEST_CODE;
                // A new item is added in the downloader view model before the home screen is
                // reopened on a blank page.
                homeFragment.getDownloaderViewModel().addItem();
                FragmentKt.findNavController(homeFragment).navigate(new ActionHomeToHome());
                return;
            case 1:
                FragmentKt.findNavController(homeFragment).navigate(new ActionOnlyNavDirections(R.id.action_home_to_files));
                return;
            default:
                FragmentKt.findNavController(homeFragment).navigate(new ActionOnlyNavDirections(R.id.action_home_to_tabs));
                return;
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false leaves the menu click unhandled here.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        // A URL opens as typed (with https:// when it names no scheme); other text is searched
        // with the engine chosen in the settings.
        String url;
        if (Patterns.WEB_URL.matcher(query).matches()) {
            url = query.contains("://") ? query : "https://" + query;
        } else {
            url = fragment.getSearchUrl() + Uri.encode(query);
        }
        fragment.getHomeViewModel().getOpenUrl().setValue(url);
        fragment.binding.etMainSearch.clearFocus();
        // Returning true marks the submission as handled, so the SearchView performs no default
        // search action.
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
