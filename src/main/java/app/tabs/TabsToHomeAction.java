/*
 * Navigation action to the home destination that carries a url argument. The url field is always
 * null, so every instance passes a null url, compares equal to every other instance and hashes to
 * 0.
 */
package app.tabs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.garralia.downloader.video.mp4.player.R;

public final class TabsToHomeAction implements androidx.navigation.NavDirections {
    /**
     * Final and set to null, with no constructor to change it; the argument is always null.
     */
    public final String url = null;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null value is still stored under the "url" key, so the destination finds the key
        // present with a null value.
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tabs_to_home;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabsToHomeAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((TabsToHomeAction) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url == null ? 0 : this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionTabsToHome(url=" + this.url + ")";
    }
}
