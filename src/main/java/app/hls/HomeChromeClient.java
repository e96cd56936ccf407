/*
 * Chrome client that shows a page's full-screen custom view, such as a video player, inside the
 * fragment's fullscreen container and tears it down again. The fragment's customViewCallback field
 * is the shared state: non-null means a custom view is showing. The field is set on show and
 * cleared on hide.
 */
package app.hls;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.garralia.downloader.video.mp4.player.databinding.HomeBinding;
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;
import com.garralia.downloader.video.mp4.player.util.Checks;

public final class HomeChromeClient extends WebChromeClient {
    public final HomeFragment fragment;

    public HomeChromeClient(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        HomeFragment homeFragment = this.fragment;
        HomeBinding binding = homeFragment.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        FrameLayout frameLayout = binding.fullscreenContainer;
        Checks.checkExpression("fullscreenContainer", frameLayout);
        // 8 is View.GONE.
        frameLayout.setVisibility(8);
        binding.fullscreenContainer.removeAllViews();
        WebChromeClient.CustomViewCallback customViewCallback = homeFragment.customViewCallback;
        if (customViewCallback != null) {
            // Telling the page that the view is gone lets it leave its full-screen state; the
            // field is then cleared so the next show request is accepted.
            customViewCallback.onCustomViewHidden();
        }
        homeFragment.customViewCallback = null;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        // A null view has nothing to display, so no state changes.
        if (view == null) {
            return;
        }
        HomeFragment homeFragment = this.fragment;
        // A custom view is already shown: dismiss the new one right away
        if (homeFragment.customViewCallback != null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            return;
        }
        homeFragment.customViewCallback = customViewCallback;
        HomeBinding binding = homeFragment.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // -1 is MATCH_PARENT for both width and height, so the view fills the container; the 0
        // below is View.VISIBLE.
        binding.fullscreenContainer.addView(view, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout frameLayout = binding.fullscreenContainer;
        Checks.checkExpression("fullscreenContainer", frameLayout);
        frameLayout.setVisibility(0);
    }
}
