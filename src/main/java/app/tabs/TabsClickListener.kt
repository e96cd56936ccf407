package app.tabs

import android.view.View
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment

class TabsClickListener(
    private val fragment: TabsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 adds a tab and goes home. 1 logs close-all and shows an interstitial with `CloseAllTabsCallback(
        // fragment)`; if `appOpenAd` is null, only the log happens. Any other value goes home and
        // leaves the selection unchanged.
        when(action){
            0 -> {
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Tabs.Add", null)
                fragment.tabsViewModel.addItem()
                fragment.findNavController().navigate(TabsToHomeAction())

            }
            1 -> {
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Tabs.CloseAll", null)
                (fragment.requireContext().applicationContext as App).appOpenAd?.showInterstitialAd(
                    fragment.requireActivity(),
                    CloseAllTabsCallback(fragment)
                )
            }
            else -> {
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Tabs.Select", null)
                fragment.findNavController().navigate(TabsToHomeAction())
            }
        }

    }
}
