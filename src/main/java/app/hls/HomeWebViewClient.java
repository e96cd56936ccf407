/*
 * Web view client that ties page loading in the home fragment to its views, its view models and
 * its ads. Each non-null resource URL is handed to a background stream resolver. Page start and
 * finish drive the loading indicator and the text in the search box. Link navigations are logged,
 * recorded as the tab's URL and may trigger an ad, and requests whose scheme starts with "ads" may
 * trigger an ad and receive an empty response. The fragment's binding, app and webView fields must
 * all be set while the client is in use.
 */
package app.hls;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.garralia.downloader.video.mp4.player.app.App;
import app.ads.AdController;
import app.download.UpdateTabUrlSuspend;
import app.download.DownloaderViewModel;
import com.garralia.downloader.video.mp4.player.databinding.HomeBinding;
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;
import com.garralia.downloader.video.mp4.player.util.Checks;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeWebViewClient extends WebViewClient {
    public final HomeFragment fragment;
    /**
     * Despite its name, this is the host activity, which is passed to the ad controller when an ad
     * is shown.
     */
    public final FragmentActivity fragmentManager;

    public HomeWebViewClient(HomeFragment homeFragment, FragmentActivity activity) {
        this.fragment = homeFragment;
        this.fragmentManager = activity;
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
        if (str != null) {
            int i = HomeFragment.REQUEST_CODE;
            HomeViewModel homeViewModel = fragment.getHomeViewModel();
            // The resolver runs on the IO dispatcher in the view model's scope, so it is cancelled
            // along with the view model and never blocks the web view's callback.
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ResolveStreamCoroutineKt.resolveStream(str, homeViewModel, continuation));
        }
        // The superclass is still called after launching, so resource loading itself proceeds
        // unchanged.
        super.onLoadResource(webView, str);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        HomeFragment homeFragment = fragment;
        WebView webView2 = homeFragment.webView;
        Checks.checkNotNull(webView2);
        String title = webView2.getTitle();
        // A blank page shows an empty search box instead of the text "about:blank".
        if (Checks.areEqual(title, "about:blank")) {
            title = "";
        }
        HomeBinding binding = homeFragment.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.etMainSearch.setQuery(title, false);
        // Loading stops being shown once the page finishes, whatever the start callback decided.
        homeFragment.hideLoading();
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        String str2;
        boolean areEqual = Checks.areEqual(str, "about:blank");
        HomeFragment homeFragment = this.fragment;
        // Loading is shown only for a real address; "about:blank", null and "" hide it instead.
        if (!areEqual && str != null && str.length() != 0) {
            int i = HomeFragment.REQUEST_CODE;
            homeFragment.showLoading();
        } else {
            int i2 = HomeFragment.REQUEST_CODE;
            homeFragment.hideLoading();
        }
        if (str != null && str.length() != 0) {
            if (!Checks.areEqual(str, "about:blank")) {
                HomeBinding binding = homeFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ViewGroup viewGroup = binding.webViewConstraint;
                Checks.checkExpression("webViewConstraint", viewGroup);
                // Attach the web view only if the container does not hold one yet
                boolean z = false;
                int i3 = 0;
                while (true) {
                    if (i3 >= viewGroup.getChildCount()) {
                        break;
                    } else if (viewGroup.getChildAt(i3) instanceof WebView) {
                        z = true;
                        break;
                    } else {
                        i3++;
                    }
                }
                // Checking first avoids adding the same web view twice, which would throw because
                // a view can have only one parent.
                if (!z) {
                    WebView webView2 = homeFragment.webView;
                    Checks.checkNotNull(webView2);
                    binding.webViewConstraint.addView(webView2);
                }
                str2 = str;
            } else {
                // For "about:blank" the search box is cleared, and the empty string is passed on
                // to the superclass in place of the URL.
                str2 = "";
            }
            HomeBinding binding2 = homeFragment.binding;
            if (binding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            binding2.etMainSearch.setQuery(str2, false);
        } else {
            str2 = str;
        }
        // Any non-null URL, including "about:blank" and "", refreshes the home view model.
        if (str != null) {
            int i4 = HomeFragment.REQUEST_CODE;
            homeFragment.getHomeViewModel().refresh();
        }
        super.onPageStarted(webView, str2, bitmap);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Checks.checkParameter("view", webView);
        Checks.checkParameter("request", webResourceRequest);
        String scheme = webResourceRequest.getUrl().getScheme();
        // The comparison is case-sensitive, so "ads" and "adsx" match but "ADS" does not.
        if (scheme != null && StringsKt.startsWith(scheme, "ads", false)) {
            HomeFragment homeFragment = this.fragment;
            App app = homeFragment.app;
            if (app == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            AdController adController = app.appOpenAd;
            if (adController != null) {
                adController.showAd(this.fragmentManager, homeFragment.getChildFragmentManager(), null);
            }
            // A 204 response with an empty MIME type and encoding gives the web view an empty
            // result, so the request never reaches the network.
            return new WebResourceResponse("", "", 204, "Not modified", null, null);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        StringBuilder sb = new StringBuilder("{\"url\":\"");
        sb.append(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        sb.append("\"}");
        String sb2 = sb.toString();
        HomeFragment homeFragment = this.fragment;
        App app = homeFragment.app;
        if (app != null) {
            app.logEvent("Action.Home.UrlLoading", sb2);
            DownloaderViewModel downloaderViewModel = homeFragment.getDownloaderViewModel();
            String url2 = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            // The tab's stored URL is updated on the IO dispatcher in the downloader view model's
            // scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(downloaderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateTabUrlSuspend(downloaderViewModel, url2, null));
            HomeBinding binding = homeFragment.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            binding.etMainSearch.setQuery(valueOf, false);
            app = homeFragment.app;
            if (app != null) {
                AdController adController = app.appOpenAd;
                if (adController != null) {
                    adController.showAd(this.fragmentManager, homeFragment.getChildFragmentManager(), null);
                }
                // Returning false lets the web view load the URL itself after the ad request.
                return false;
            }
            Checks.throwUninitialized("app");
            throw null;
        }
        Checks.throwUninitialized("app");
        throw null;
    }
}
