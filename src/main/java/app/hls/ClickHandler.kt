/*
 * Dispatches view clicks for three screens by kind, casting owner and arg to the types that kind
 * expects. A mismatch fails with ClassCastException. Kind 0 logs a top-icon tap and shows an
 * app-open ad whose callback later loads the url. Kind 1 makes the tapped setting the selected
 * entry in the language or search-drive list. Other kinds pass the tapped quality option to the
 * adapter's source listener.
 */
package app.hls

import settings.SettingsHolder
import android.view.View
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import com.garralia.downloader.video.mp4.player.ui.settings.LanguageFragment
import com.garralia.downloader.video.mp4.player.ui.settings.SearchDriveFragment
import app.files.list.MultiTypeAdapter
import kotlin.jvm.internal.Ref
import options.SettingOption as SettingItem
import media.QualityOption
import dialog.QualitySelectListener
import settings.SettingsClickListener

// Shared click listener; kind selects which screen's click this instance handles.
class ClickHandler(
    private val owner: Any, private val kind: Int, private val arg: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = owner as HomeFragment
                // The url sits in a Ref, and DownloadCallback reads its element when the ad
                // finishes rather than at click time.
                val url = arg as Ref.ObjectRef<String>
                fragment.app.logEvent("TopIcon_click", url.element)
                // If no app-open ad is held, the ?. call skips show and no callback runs, so the
                // url is not opened from here.
                fragment.app.appOpenAd?.show(
                    fragment.requireActivity(),
                    DownloadCallback(fragment, url, 0)
                )
            }
            1 -> {
                val settings = arg as SettingItem
                val listener = (owner as SettingsHolder).listener as SettingsClickListener
                // The listener's own kind picks the screen: 0 is the language list, any other
                // value is the search-drive list.
                when (listener.kind) {
                    0 -> {
                        val fragment = listener.fragment as LanguageFragment
                        (fragment.requireContext().applicationContext as App).logEvent(
                            "ClickButton.Language.LanguageClick", null
                        )
                        // Only the language branch raises this flag; the search-drive branch
                        // updates its list without it.
                        fragment.isChanged = true
                        val items = fragment.viewModel.items
                        // Mark only the clicked entry as selected
                        items.value = items.value?.map { it.copy(selected = it.name == settings.name) }
                    }
                    else -> {
                        val fragment = listener.fragment as SearchDriveFragment
                        (fragment.requireContext().applicationContext as App).logEvent(
                            "ClickButton.SearchDrive.SearchDriveClick", null
                        )
                        val items = fragment.viewModel.items
                        // Matched by name as in the language list: entries sharing the tapped name
                        // all become selected, and a null list stays null.
                        items.value = items.value?.map { it.copy(selected = it.name == settings.name) }
                    }
                }
            }
            else -> ((owner as MultiTypeAdapter).source as QualitySelectListener).onSelect(arg as QualityOption)
        }
    }
}
