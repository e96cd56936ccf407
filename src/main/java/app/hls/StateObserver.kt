/*
 * Handles values from several HomeFragment observables, with a fixed kind deciding how each value
 * is cast and applied. Kinds 0, 2, 3 and 4 take a Boolean that toggles the web view, the download
 * button with its arrow, or the new-file badge. Kinds 1 and 5 take a url to open or to send to the
 * clipboard screen. Any other kind shows a count. Once a url is handled, its source value is reset
 * to null.
 */
package app.hls

import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment

// Shared observer for several HomeFragment live values; kind selects the value observed.
class StateObserver(
    private val fragment: HomeFragment, private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // These kinds unwrap with !!, so a null value throws NullPointerException.
            0, 2, 3, 4 -> onStateChanged(value as Boolean?)
            1, 5 -> onUrlChanged(value as String?)
            else -> {
                // A null count shows as the text "null".
                fragment.binding.tvCount.text = (value as Int?).toString()
            }
        }
    }

    private fun onStateChanged(before: Boolean?) {
        when (kind) {
            0 -> {
                fragment.webView!!.visibility = if (!before!!) View.GONE else View.VISIBLE
            }
            2 -> {
                // The selected state is the flag ActionHandler checks before starting a download.
                fragment.binding.btnDownload.isSelected = before!!
                fragment.binding.btnDownload.visibility = if (before)
                    View.VISIBLE
                else
                    View.GONE
                fragment.binding.btnDownloadArrow.visibility =
                    if (!before) View.GONE else View.VISIBLE
                // The arrow animates only while the button is active, and clearAnimation stops it
                // when the button hides.
                if (before) {
                    fragment.app.logEvent("Action.Home.ButtonActive", null)
                    fragment.binding.btnDownloadArrow.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.anim_translate
                        )
                    )
                } else {
                    fragment.binding.btnDownloadArrow.clearAnimation()
                }
            }
            else -> {
                // Kinds 3 and 4 both drive the same new-file badge.
                fragment.binding.ivIsNewFile.visibility = if (!before!!) View.GONE else View.VISIBLE
            }
        }
    }

    private fun onUrlChanged(url: String?) {
        // Null or empty urls are skipped, including the null written back below, so the reset does
        // not trigger another navigation.
        if (!url.isNullOrEmpty()) {
            if (kind == 1) {
                fragment.onUrlChanged(url)
                // Clearing the value keeps the same url from being opened again if it is delivered
                // a second time.
                fragment.homeViewModel.openUrl.value = null
            } else {
                val nav = fragment.findNavController()
                nav.navigate(ActionHomeToClipboard(url))
                fragment.downloaderViewModel.pendingActionLiveData.value = null
            }
        }
    }
}
