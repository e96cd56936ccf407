/*
 * Downloads an HLS playlist and adds its playable streams to the given view model. The whole
 * response is first read into a list of lines. A default audio rendition's URI is then resolved,
 * and each variant entry with a RESOLUTION becomes a StreamInfo paired with that audio URL. A
 * playlist without variants but with segment entries is added as one stream. View-model state that
 * the UI observes is changed on the main dispatcher, and an IOException is caught and printed.
 */
package app.hls

import android.content.Context
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.utils.AppUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stream.VideoStream as StreamInfo

suspend fun M3u8Loader(url: String,
              viewModel: HomeViewModel
) {
    // Open connection
    try {
        val list = ArrayList<String?>()
        val connection = URL(url).openConnection()
        val inputStream = connection.getInputStream()
        val streamReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        var line: String? = ""
        // The stream is closed even when a read fails midway.
        try {
            while (streamReader.readLine().also { line = it } != null) {
                list.add(line)
            }
        } finally {
            inputStream.close()
        }
        // Holds the resolved URI of the default audio line. If several lines match, the last one
        // wins, and it stays null when none match.
        val lastAudio = Ref.ObjectRef<String?>()
        if (list.any { it != null && it.contains("#EXT-X-MEDIA:TYPE=AUDIO") }) {
            withContext(Dispatchers.Main) { viewModel.refresh() }
        }
        for (l in list) {
            if (l != null && l.contains("#EXT-X-MEDIA:TYPE=AUDIO") && l.contains("DEFAULT=YES")) {
                // Adding 5 skips `URI="`, and the next step cuts at the closing quote. For
                // example, `URI="./a/aud.m3u8",...` becomes `./a/aud.m3u8`, and dropping `./`
                // leaves `a/aud.m3u8`.
                lastAudio.element = l.substring(l.indexOf("URI=") + 5)
                lastAudio.element = (lastAudio.element as String?)!!
                    .substring(0 until
                    (lastAudio.element as String?)!!
                        .indexOf("\"")
                )
                if ((lastAudio.element as String?)!!.startsWith("./")) {
                    lastAudio.element = (lastAudio.element as String?)!!.drop(2)
                }
                lastAudio.element = if (!(lastAudio.element as String?)!!.startsWith("http")) {
                    val prefix = if ((lastAudio.element as String?)!!.startsWith("/")) {
                        url.toString().substring(
                            0 until
                            url.toString().replace("://", "123").indexOf("/")
                        )
                    } else {
                        url.toString()
                            .substring(0, url.toString().lastIndexOf("/") + 1)
                    }
                    prefix + (lastAudio.element as String?)
                } else {
                    lastAudio.element
                }
            }
        }
        if (list.any { it != null && it.contains("#EXT-X-STREAM-INF") }) {
            for ((index, line) in list.withIndex()) {
                if (line?.contains("#EXT-X-STREAM-INF") == true) {
                    // A variant's URI is on the line after its tag, so that next line must exist
                    // and be non-null.
                    if (line.contains("RESOLUTION") && (index + 1) < list.size && list[index + 1] != null) {
                        // Adding 11 skips `RESOLUTION=`. For example,
                        // `RESOLUTION=1280x720,CODECS=...` gives `1280x720`.
                        var quality = line.substring(line.indexOf("RESOLUTION") + 11)
                        if (quality.contains(",")) quality = quality.substring(
                            0,
                            quality.indexOf(",")
                        )
                        var m3u8Url =
                            if (list[index + 1]!!.startsWith("./")) list[index + 1]!!.drop(2) else list[index + 1]
                        if (!m3u8Url!!.startsWith("http")) {
                            // Resolves the variant URI by the same host-root or directory rule
                            // used for the audio URI.
                            m3u8Url = if (m3u8Url.startsWith("/")) url.toString().substring(
                                0 until
                                url.toString().replace("://", "123").indexOf("/")
                            ) + m3u8Url else url.toString()
                                .substring(
                                    0,
                                    url.toString().lastIndexOf("/") + 1
                                ) + m3u8Url
                        }
                        viewModel.streamList.add(
                            StreamInfo(quality, m3u8Url, lastAudio.element)
                        )
                        withContext(Dispatchers.Main) { viewModel.bannerVisible.value = true }
                    }
                }
            }
        } else if (list.any { it != null && it.contains("#EXTINF") }) {
            // The URL is skipped if it is already listed, either as a stream or as an audio track.
            if (viewModel.streamList.none { it.url == url } &&
                viewModel.streamList.none { it.audioUrl == url }) {
                val streamName = AppUtils.APP_CONTEXT.getString(R.string.m3u8_file)
                viewModel.streamList.add(StreamInfo(streamName, url, null))
                withContext(Dispatchers.Main) { viewModel.bannerVisible.value = true }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
