/*
 * Plain holder that keeps a reference to one home fragment.
 */
package app.hls;

import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment;

public final class HomeFragmentHolder {
    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
