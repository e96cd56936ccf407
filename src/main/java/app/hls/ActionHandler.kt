/*
 * Runs one of two HomeFragment actions, chosen by the kind fixed at construction. Kind 0 handles
 * system back: it closes a full-screen web video if one is showing, otherwise it steps the page
 * back. Any other kind acts only when the download button is selected. It then vibrates briefly,
 * drops repeated stream urls and navigates to the quality screen. The page url, title, mp4 list
 * and deduplicated streams travel there in one ResultDownloads.
 */
package app.hls

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import com.garralia.downloader.video.mp4.player.utils.ResultDownloads
import stream.VideoStream as ItemData

// Shared HomeFragment action; kind 0 handles system back, otherwise the download button.
class ActionHandler(private val fragment: HomeFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // A visible fullscreen container means a custom view is showing, so back leaves
                // that view through the chrome client instead of leaving the page.
                if (fragment.binding.fullscreenContainer.visibility == View.VISIBLE) {
                    fragment.webView!!.webChromeClient?.onHideCustomView()
                } else {
                    fragment.goBack(true)
                }
                fragment.app.logEvent("ClickButton.Home.SystemBack", null)
            }
            else -> {
                // When the button is not selected, nothing is logged, vibrated or navigated.
                if (fragment.binding.btnDownload.isSelected) {
                    fragment.app.logEvent("ClickButton.Home.DownloadEnabled", null)
                    // On API 31 and up the vibrator comes from VibratorManager; older levels fetch
                    // Vibrator directly.
                    val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                        (fragment.requireContext().getSystemService(
                            "vibrator_manager"
                        ) as VibratorManager).defaultVibrator
                    } else {
                        fragment.requireContext().getSystemService(
                            "vibrator"
                        ) as Vibrator
                    }
                    // One 100 ms pulse at the default amplitude, which -1 requests.
                    vibrator!!.vibrate(VibrationEffect.createOneShot(100, -1))
                    fragment.homeViewModel.streamList.toString()
                    // Keep only the first item for each url
                    val list = mutableListOf<ItemData>()
                    // Each item scans the kept list, so the order is preserved and the first wins;
                    // e.g. urls a, b, a keep a then b.
                    fragment.homeViewModel.streamList.forEach { item ->
                        if (!list.any { it.url == item.url }) {
                            list.add(item)
                        }
                    }
                    list.toString()
                    // The url and title go through toString, so a null value becomes the text
                    // "null" rather than failing here.
                    fragment.findNavController().navigate(
                        HomeToVideoQualityAction(
                            ResultDownloads(
                                fragment.webView!!.url.toString(),
                                fragment.webView!!.title.toString(),
                                fragment.homeViewModel.mp4List,
                                list
                            )
                        )
                    )
                }
            }
        }
    }
}
