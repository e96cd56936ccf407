package app.tabs

import androidx.navigation.fragment.findNavController
import app.ads.AdCallback
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment

/** Ad callback. kind 1 (owner TabsFragment): once the ad is over, all tabs are closed and home opens. */
class CloseAllTabsCallback(private val kind: Int, private val owner: Any) : AdCallback {
    override fun onResult(finished: Boolean) {
        when (kind) {
            1 -> {
                (owner as TabsFragment).tabsViewModel.removeAllTab()
                owner.findNavController().navigate(TabsToHomeAction())
            }
        }
    }
}
