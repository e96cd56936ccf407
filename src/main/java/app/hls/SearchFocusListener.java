/*
 * Focus listener for the home search box that rearranges the page layout, but only while the
 * toolbar is not visible. Gaining focus moves the search box to the top, places the bookmarks row
 * below it and hides the main banner. Losing focus puts the bookmarks row back on top with the
 * search box beneath it, and shows the banner only when the app-open ad is loaded. Both directions
 * animate over 300 ms and refill the search box with the current page title.
 */
package app.hls;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.garralia.downloader.video.mp4.player.app.App;
import app.ads.AdController;
import com.garralia.downloader.video.mp4.player.databinding.HomeBinding;
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;
import com.garralia.downloader.video.mp4.player.util.Checks;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final HomeFragment fragment;
    /**
     * Margins for the bookmarks row in setMargins order (left, top, right, bottom), so at least
     * four entries are needed.
     */
    public final int[] mbMargins;
    /**
     * Margins for the search box; only the top and bottom entries, indices 1 and 3, are read, and
     * its sides are fixed at 25.
     */
    public final int[] svMargins;

    public SearchFocusListener(HomeFragment homeFragment, int[] iArr, int[] iArr2) {
        this.fragment = homeFragment;
        this.mbMargins = iArr;
        this.svMargins = iArr2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = HomeFragment.REQUEST_CODE;
        HomeFragment homeFragment = this.fragment;
        Checks.checkParameter("this$0", homeFragment);
        int[] iArr = this.mbMargins;
        Checks.checkParameter("$mbMargins", iArr);
        int[] iArr2 = this.svMargins;
        Checks.checkParameter("$svMargins", iArr2);
        HomeBinding binding = homeFragment.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        View view2 = binding.toolbar;
        Checks.checkExpression("toolbar", view2);
        // 0 is View.VISIBLE; while the toolbar is showing, focus changes leave the layout as it
        // is.
        if (!(view2.getVisibility() == 0)) {
            Transition autoTransition = new AutoTransition();
            autoTransition.setDuration(300L);
            // Starting the transition before the layout params change lets the framework animate
            // from the old positions to the new ones.
            TransitionManager.beginDelayedTransition(binding.webViewConstraint, autoTransition);
            WebView webView = homeFragment.webView;
            Checks.checkNotNull(webView);
            String title = webView.getTitle();
            WebView webView2 = homeFragment.webView;
            Checks.checkNotNull(webView2);
            // "about:blank" appears as an empty search box.
            if (Checks.areEqual(webView2.getTitle(), "about:blank")) {
                title = "";
            }
            if (z) {
                binding.etMainSearch.setQuery(title, false);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
                layoutParams.topToBottom = binding.etMainSearch.getId();
                // On focus the bookmarks row keeps its saved side and bottom margins, but its top
                // margin becomes 10, below the search box.
                layoutParams.setMargins(iArr[0], 10, iArr[2], iArr[3]);
                binding.llAdultBookmarks.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(-1, -2);
                layoutParams2.topToTop = binding.webViewConstraint.getId();
                layoutParams2.setMargins(25, 60, 25, 10);
                binding.etMainSearch.setLayoutParams(layoutParams2);
                View view3 = binding.mainBanner;
                Checks.checkExpression("mainBanner", view3);
                view3.setVisibility(8);
                return;
            }
            binding.etMainSearch.setQuery(title, false);
            ConstraintLayout.LayoutParams layoutParams3 = new ConstraintLayout.LayoutParams(-1, -2);
            layoutParams3.topToTop = binding.webViewConstraint.getId();
            layoutParams3.setMargins(iArr[0], iArr[1], iArr[2], iArr[3]);
            binding.llAdultBookmarks.setLayoutParams(layoutParams3);
            ConstraintLayout.LayoutParams layoutParams4 = new ConstraintLayout.LayoutParams(-1, -2);
            layoutParams4.topToBottom = binding.llAdultBookmarks.getId();
            layoutParams4.setMargins(25, iArr2[1], 25, iArr2[3]);
            binding.etMainSearch.setLayoutParams(layoutParams4);
            View view4 = binding.mainBanner;
            Checks.checkExpression("mainBanner", view4);
            App app = homeFragment.app;
            if (app != null) {
                AdController adStatus = app.appOpenAd;
                // 8 hides the banner when there is no ad controller or its ad has not loaded; 0
                // shows it.
                view4.setVisibility((adStatus == null || !adStatus.isLoaded()) ? 8 : 0);
                return;
            }
            Checks.throwUninitialized("app");
            throw null;
        }
    }
}
