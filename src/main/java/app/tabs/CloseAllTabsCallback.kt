package app.tabs

import androidx.navigation.fragment.findNavController
import app.ads.AdCallback
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment

/** Once the close-all ad is over, all tabs are closed and home opens. */
class CloseAllTabsCallback(private val fragment: TabsFragment) : AdCallback {
    /**
     * finished is ignored: tabs close and home opens whether or not an ad was shown.
     */
    override fun onResult(finished: Boolean) {
        fragment.tabsViewModel.removeAllTab()
        fragment.findNavController().navigate(TabsToHomeAction())
    }
}
