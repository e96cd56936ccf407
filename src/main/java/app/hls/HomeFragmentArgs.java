/*
 * Typed wrapper for the home destination's "url" argument, read back from the navigation bundle. A
 * bundle without the key yields an empty string, while a key mapped to null keeps null. Equality
 * and hashing depend only on the URL.
 */
package app.hls;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.garralia.downloader.video.mp4.player.util.Checks;

public final class HomeFragmentArgs implements NavArgs {

    public final String url;

    public HomeFragmentArgs(String url) {
        this.url = url;
    }

    public static final HomeFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkParameter("bundle", bundle);
        // The class loader is set before reading so the bundle can unparcel its contents.
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        String str = bundle.containsKey("url") ? bundle.getString("url") : "";
        return new HomeFragmentArgs(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFragmentArgs)) {
            return false;
        }
        HomeFragmentArgs homeFragmentArgs = (HomeFragmentArgs) obj;
        return Checks.areEqual(this.url, homeFragmentArgs.url);
    }

    public int hashCode() {
        String str = this.url;
        int hashCode;

        if (str != null) {
            hashCode = str.hashCode();
        } else {
            // A null URL hashes to 0.
            hashCode = 0;
        }
        return hashCode;
    }

    public String toString() {
        return "HomeFragmentArgs(url=" + this.url + ')';
    }
}
