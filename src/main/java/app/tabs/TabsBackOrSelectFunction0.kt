/*
 * Bundles two zero-argument actions for a TabsFragment behind one invoke, chosen by action. Action
 * 0 logs the system-back event, navigates up and returns Unit. Any other value returns a new
 * TabsAdapter instead.
 */
package app.tabs

import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment
import kotlin.jvm.internal.Lambda

class TabsBackOrSelectFunction0(
    private val fragment: TabsFragment,
    private val action: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when(action){
            0 -> {
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Tabs.SystemBack", null)
                fragment.findNavController().navigateUp()
                Unit
            }
            else -> {
                // The adapter is built over the current selectedId, with TabsSelectFunction1
                // handlers 1 (select) and 2 (close), and is returned to the caller rather than
                // attached here.
                TabsAdapter(
                    fragment.tabsViewModel.selectedId,
                    TabsSelectFunction1(fragment, 1),
                    TabsSelectFunction1(fragment, 2)
                )
            }

        }
    }

}
