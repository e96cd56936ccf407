/*
 * Dispatches one-argument tab callbacks for a TabsFragment by action. Action 0 treats the argument
 * as a LinkedList of DownloadItem and submits each item's tab to the fragment's list adapter.
 * Action 1 treats it as a tab id to select before going home. Any other action closes the tab with
 * that id.
 */
package app.tabs

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.download.DownloadItem
import java.util.LinkedList

class TabsSelectFunction1(
    private val fragment: TabsFragment,
    private val action: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when(action){
            0 -> {
                fragment.tabListAdapter.submitList((p1 as LinkedList<DownloadItem>).map { appTab ->
                    appTab.tab
                })
                Unit
            }
            1 -> {
                // The Number cast accepts any boxed numeric id and converts it to Int.
                onTabAction((p1 as Number).toInt())
                Unit
            }
            else -> {
                closeTab((p1 as Number).toInt())
                Unit
            }
        }

    }

    private fun onTabAction(id: Int) {
        (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Tabs.TabClick", null)
        fragment.tabsViewModel.selectedId = id
        fragment.findNavController().navigate(TabsToHomeAction())
    }

    @Suppress("UNCHECKED_CAST")
    private fun closeTab(id: Int) {
        (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Tabs.TabClose", null)
        fragment.tabsViewModel.run {
            val queue = queue
            val items = queue.value as LinkedList<DownloadItem>?
            if (items != null) {
                // The item is removed in place and the same list is reassigned to queue.value so
                // observers are notified. A null list skips the removal, but the IO delete below
                // still runs.
                items.removeIf { it.tab.id == id }
                queue.value = items
            }
            viewModelScope.launch(Dispatchers.IO) {
                deleteTab(id)
            }
        }
        // This runs right after the launch, so the IO deletion may not have finished yet. Home is
        // reached only when queueLiveData holds null or no items at that moment.
        if(fragment.tabsViewModel.queueLiveData.value.isNullOrEmpty()) {
            fragment.findNavController().navigate(TabsToHomeAction())
        }
    }

}
