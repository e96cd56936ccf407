/*
 * Runs after an ad finishes, with kind deciding what follows; the before flag is not read. Kinds 0
 * and 1 load a url in HomeFragment, read from a Ref or taken as a plain String. Any other kind
 * takes the chosen quality options from VideoQualityFragment. It builds one stream-copy command
 * per option, hands each to the activity's downloader, then navigates back once.
 */
package app.hls

import app.ads.AdCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import com.garralia.downloader.video.mp4.player.ui.videoquality.VideoQualityFragment
import com.garralia.downloader.video.mp4.player.utils.AppUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import media.QualityOption as FileData

/**
 * owner and arg must match kind: 0 needs a HomeFragment with a Ref of String, 1 a HomeFragment
 * with a String, and others a VideoQualityFragment with a list of options.
 */
class DownloadCallback(
    private val owner: Fragment, private val arg: Any, private val kind: Int
) : AdCallback {

    override fun onResult(before: Boolean) {
        when (kind) {
            0 -> {
                (owner as HomeFragment).onUrlChanged(
                    (arg as Ref.ObjectRef<String>).element
                )
            }
            1 -> {
                (owner as HomeFragment).onUrlChanged(arg as String)
            }
            else -> {
                val fragment = owner as VideoQualityFragment
                (fragment.requireContext().applicationContext as App).logEvent(
                    "TimerActivity.Done", null
                )
                val activity = fragment.activity as MainActivity
                // Title and page url come from the result view model and are shared by every
                // download started in the loop.
                val title = fragment.resultViewModel.result.title
                val url = fragment.resultViewModel.result.url
                // Each picked option is downloaded in its own session, in list order.
                for (selected in arg as List<FileData>) {
                    val videoUrl = selected.url
                    val audioUrl = selected.audioUrl
                    // The toast appears for every option, including one whose url ends in neither
                    // .m3u8 nor .mp4 and so starts nothing.
                    AppUtils.showToast(activity.getString(R.string.download_started))
                    if (videoUrl.endsWith(".m3u8")) {
                        // Pick a random output name that is not taken yet
                        var file: File
                        // Draws random names until one is free in filesDir; a negative int gives a
                        // name such as -42.mp4.
                        do {
                            file = File(
                                activity.filesDir,
                                "${Random.nextInt()}.mp4"
                            )
                        } while (file.exists())
                        // With separate audio, e.g. v.m3u8 and a.m3u8, the command becomes -i
                        // "v.m3u8" -i "a.m3u8" -acodec copy -bsf:a aac_adtstoasc -y -vcodec copy
                        // "<path>", copying both streams without re-encoding.
                        var command = "-i ${quoted(videoUrl)}"
                        if (audioUrl != null) {
                            command += " -i ${quoted(audioUrl)}"
                        }
                        command += " -acodec copy -bsf:a aac_adtstoasc -y" +
                                " -vcodec copy \"${file.absolutePath}\""
                        // Only this HLS branch passes the audio url on to the downloader.
                        activity.downloader.runCommand(command, title, url, file.absolutePath, audioUrl)
                    } else if (videoUrl.endsWith(".mp4")) {
                        var file: File
                        do {
                            file = File(
                                activity.filesDir,
                                "${Random.nextInt()}.mp4"
                            )
                        } while (file.exists())
                        // A direct .mp4 is copied with -c copy, and the downloader gets null for
                        // audio.
                        val command = "-i ${quoted(videoUrl)} -c copy \"${file.absolutePath}\""
                        activity.downloader.runCommand(command, title, url, file.absolutePath, null)
                    }
                }
                // Runs once after every option has been handed to the downloader.
                fragment.findNavController().navigateUp()
            }
        }
    }

    // Wraps a URL as one quoted command argument; an embedded quote is percent-encoded.
    private fun quoted(value: String): String =
        "\"" + value.replace("\"", "%22") + "\""
}
