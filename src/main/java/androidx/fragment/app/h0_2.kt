package androidx.fragment.app

import androidx.navigation.fragment.findNavController
import app.ads.AdCallback
import app.tabs.TabsToHomeAction
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment

/** R8-merged ad-callback lambda. kind 1 (owner TabsFragment): once the ad is over, all tabs are closed and home opens. */
class h0_2(private val kind: Int, private val owner: Any) : AdCallback {
    override fun onResult(finished: Boolean) {
        when (kind) {
            1 -> {
                (owner as TabsFragment).tabsViewModel.removeAllTab()
                owner.findNavController().navigate(TabsToHomeAction())
            }
        }
    }
}
