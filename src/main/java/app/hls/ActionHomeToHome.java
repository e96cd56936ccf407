/*
 * Navigation action that reopens the home destination with its "url" argument fixed to
 * "about:blank". Because the URL never varies, every instance equals every other and shares one
 * hash code.
 */
package app.hls;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garralia.downloader.video.mp4.player.R;
import com.garralia.downloader.video.mp4.player.util.Checks;

public final class ActionHomeToHome implements NavDirections {
    public final String url;

    public ActionHomeToHome() {
        // HomeWebViewClient treats "about:blank" as an empty page: it hides the loading indicator
        // and clears the search box.
        this.url = "about:blank";
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_home_to_home;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionHomeToHome) && Checks.areEqual(this.url, ((ActionHomeToHome) obj).url);
    }

    public final int hashCode() {
        String str = this.url;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return "ActionHomeToHome(url=" + this.url + ")";
    }
}
