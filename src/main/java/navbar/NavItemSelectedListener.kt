/*
 * Turns a bottom-navigation tap into an action number (new tab 0, files 1, tabs 2) and wraps it
 * with the fragment in a HomeMenuListener, which the interstitial call receives.
 */
package navbar

import android.view.MenuItem
import app.hls.HomeMenuListener
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import com.google.android.material.navigation.NavigationBarView

// The home screen's bottom navigation: new tab, files and tabs open after the interstitial ad.
class NavItemSelectedListener(kind: Int, private val fragment: HomeFragment) : NavigationBarView.OnItemSelectedListener {

    /**
     * Returning false keeps the bar from showing the tapped item as selected; an unknown item
     * returns true and does nothing else.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val action = when (item.itemId) {
            R.id.nav_new_tab -> 0
            R.id.nav_files -> 1
            R.id.nav_tabs -> 2
            else -> return true
        }
        // When appOpenAd is null the safe call skips the whole call, so the tap has no effect.
        fragment.app.appOpenAd?.showInterstitialAd(fragment.requireActivity(), HomeMenuListener(fragment, action))
        return false
    }
}
