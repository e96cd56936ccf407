/*
 * Navigation action that carries a URL from the home screen to the clipboard destination. It packs
 * the URL into the argument bundle under the key "url". Equality and hashing depend only on the
 * URL, so two actions with the same URL compare equal.
 */
package app.hls;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garralia.downloader.video.mp4.player.R;
import com.garralia.downloader.video.mp4.player.util.Checks;

public final class ActionHomeToClipboard implements NavDirections {
    public final int actionId;
    public final String url;

    public ActionHomeToClipboard(String str) {
        Checks.checkParameter("url", str);
        this.url = str;
        this.actionId = R.id.action_home_to_clipboard;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionHomeToClipboard) && Checks.areEqual(this.url, ((ActionHomeToClipboard) obj).url);
    }

    public final int hashCode() {
        // Calls url.hashCode() without a null guard, so it relies on the constructor having
        // received a non-null URL.
        return this.url.hashCode();
    }

    public final String toString() {
        return "ActionHomeToClipboard(url=" + this.url + ")";
    }
}
