/*
 * Value object holding a browser Tab, an optional WebView and a visibility flag. equals and
 * hashCode compare all three fields, so two instances with the same parts count as equal and hash
 * alike.
 */
package app.download;

import android.webkit.WebView;

import browser.Tab;

import com.garralia.downloader.video.mp4.player.util.Checks;

public final class DownloadItem {
    public final Tab tab;
    public final WebView webView;
    public final boolean visible;

    public DownloadItem(Tab tab, WebView webView, boolean visible) {
        this.tab = tab;
        this.webView = webView;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadItem)) {
            return false;
        }
        DownloadItem downloadItem = (DownloadItem) obj;
        if (!Checks.areEqual(this.tab, downloadItem.tab) || !Checks.areEqual(this.webView, downloadItem.webView) || this.visible != downloadItem.visible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tab is dereferenced without a null check, while a null webView adds 0. Example: tab hash
        // 2, webView null, visible true gives (2*31+0)*31+1 = 1923.
        int hashCode = this.tab.hashCode() * 31;
        WebView webView2 = this.webView;
        return ((hashCode + (webView2 == null ? 0 : webView2.hashCode())) * 31) + (this.visible ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "WebViewState(tab=" + this.tab + ", webView=" + this.webView + ", isVisible=" + this.visible + ")";
    }
}
