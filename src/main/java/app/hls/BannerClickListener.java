/*
 * Click handler for a home-screen banner that looks up the banner's target URL in the remote
 * config and logs the click. It then shows the app-open ad, passing a callback that receives the
 * fragment and the URL. If no ad controller exists, nothing happens after the click is logged.
 */
package app.hls;

import android.view.View;

import com.garralia.downloader.video.mp4.player.app.App;
import app.ads.AdController;
import com.google.gson.JsonObject;
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;
import com.garralia.downloader.video.mp4.player.util.Checks;

public final class BannerClickListener implements View.OnClickListener {
    public final JsonObject config;
    /**
     * Position of the banner, which is inserted into the config key; banner 2 reads
     * "blankpage.banners.2.url".
     */
    public final int bannerIndex;
    public final HomeFragment fragment;

    public BannerClickListener(JsonObject remoteConfig, int i, HomeFragment homeFragment) {
        this.config = remoteConfig;
        this.bannerIndex = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HomeFragment.REQUEST_CODE;
        HomeFragment homeFragment = this.fragment;
        Checks.checkParameter("this$0", homeFragment);
        // Gson's get returns null for an absent key, so the config must hold this entry or
        // getAsString throws.
        final String string = this.config.get("blankpage.banners." + this.bannerIndex + ".url").getAsString();
        App app = homeFragment.app;
        if (app != null) {
            app.logEvent("Banner_click", string);
            App app2 = homeFragment.app;
            if (app2 == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            AdController adController = app2.appOpenAd;
            if (adController != null) {
                adController.show(homeFragment.getViewLifecycleOwner(), new DownloadCallback(homeFragment, string, 1));
            }
            return;
        }
        Checks.throwUninitialized("app");
        throw null;
    }
}
