/*
 * Runs the download path end to end under Robolectric. serve() makes real HLS segments with the
 * ffmpeg tool and serves them from a local HttpServer. downloadThroughDialog() reports the master
 * playlist to the home WebView, opens the quality dialog, ticks rows, starts the download and
 * returns the files list. Each test then checks the rows and probes the output with ffprobe. The
 * release latch holds one chosen path back, so a test can see the loading state before letting it
 * finish.
 */
package app.download

import android.os.SystemClock
import androidx.activity.ComponentDialog
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hls.home
import app.hls.host
import app.hls.launchHome
import app.hls.nav
import app.hls.waitUntil
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment
import com.garralia.downloader.video.mp4.player.ui.videoquality.VideoQualityFragment
import com.sun.net.httpserver.HttpServer
import model.FileItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A page's HLS stream, served from 127.0.0.1, downloaded through the quality dialog and ffmpeg. */
@RunWith(RobolectricTestRunner::class)
class FfmpegDownloadTest {
    /**
     * One countDown frees every held request at once, and later countDowns do nothing, so both the
     * tests and tearDown may call it.
     */
    private val release = CountDownLatch(1)
    private lateinit var server: HttpServer

    @After
    fun tearDown() {
        // Released before the server stops so that no handler thread is left waiting on the latch.
        release.countDown()
        server.stop(0)
        stopKoin()
    }

    /**
     * Serves a 2-s HLS stream made by ffmpeg (two 1-s segments) for each of [sizes], `<size>.m3u8`, under a master
     * playlist naming [variant] of each. Any request for [held] waits until the test releases it, so the loading
     * row can be seen.
     */
    private fun serve(held: String, sizes: List<String> = listOf("160x120"), variant: (String) -> String = { "$it.m3u8" }): String {
        val dir = Files.createTempDirectory("hls").toFile()
        for (size in sizes) {
            // -g 10 at rate=10 puts a keyframe every second, so -hls_time 1 cuts the 2-s clip into
            // two segments named after the playlist, e.g. 160x1200.ts and 160x1201.ts.
            // -hls_list_size 0 keeps both segments in the playlist.
            val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=$size:rate=10",
                "-f", "lavfi", "-i", "sine=duration=2", "-c:v", "libx264", "-g", "10", "-pix_fmt", "yuv420p", "-c:a", "aac",
                "-shortest", "-f", "hls", "-hls_time", "1", "-hls_list_size", "0", File(dir, "$size.m3u8").path).start()
            // A non-zero exit from ffmpeg fails the test here, before the server starts.
            assertEquals(0, ffmpeg.waitFor())
        }
        // One EXT-X-STREAM-INF entry per size; variant picks the URI, so a test can point every
        // entry at a file that does not exist.
        File(dir, "master.m3u8").writeText("#EXTM3U\n" +
            sizes.joinToString("") { "#EXT-X-STREAM-INF:BANDWIDTH=200000,RESOLUTION=$it\n${variant(it)}\n" })
        // Port 0 lets the system choose a free port, which is read back in the returned base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A cached pool lets other requests be served while one request waits on the latch.
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == held) release.await(10, TimeUnit.SECONDS)
            val file = File(dir, exchange.requestURI.path)
            val body = if (file.isFile) file.readBytes() else null
            // Missing files, such as page.html, get 404 with length -1, which tells HttpServer to
            // send no body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // A single event at (10, 10) dispatched straight to the view, with its down time equal to
        // its event time.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /**
     * Finds the stream on the page, swipes the download button, ticks the rows named [picked] and taps Download;
     * ends on the files list.
     * With [backFirst], system back on the dialog first leaves it (logged), and the swipe opens it again.
     */
    private fun downloadThroughDialog(base: String, backFirst: Boolean = false, picked: List<String> = listOf("160x120")): Pair<MainActivity, () -> List<FileItem>> {
        val activity = launchHome()
        val home = activity.home()
        val webView = home.webView!!
        webView.loadUrl("$base/page.html")
        // page.html is not served, so the stream is reported by calling the WebViewClient's
        // onLoadResource directly with the master URL.
        shadowOf(webView).webViewClient.onLoadResource(webView, "$base/master.m3u8")
        waitUntil { home.binding.btnDownload.isSelected }
        val quality = { activity.host().childFragmentManager.fragments.filterIsInstance<VideoQualityFragment>().singleOrNull() }
        // With backFirst, the first pass opens the dialog and leaves it with back, and the second
        // pass reopens it and breaks; otherwise one pass runs.
        for (pass in listOf(backFirst, false)) {
            touch(home.binding.cvDownload, MotionEvent.ACTION_DOWN)
            touch(home.binding.cvDownload, MotionEvent.ACTION_UP)
            waitUntil { quality()?.view != null }
            if (!pass) break
            (quality()!!.requireDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
            waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment && quality() == null }
            assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "ClickButton.VideoQuality.SystemBack" })
        }
        val dialog = quality()!!.requireView()
        val rows = dialog.findViewById<RecyclerView>(R.id.rvQualityList)
        // Waits until every adapter item has a laid-out child, so the search by label below can
        // see all the rows.
        waitUntil { rows.childCount > 0 && rows.childCount == rows.adapter!!.itemCount }
        for (size in picked) {
            (0 until rows.childCount).map(rows::getChildAt).single { it.findViewById<TextView>(R.id.tvQuality).text == size }.performClick()
        }
        dialog.findViewById<View>(R.id.btnDownload).performClick()
        waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment }
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())

        activity.nav().navigate(R.id.action_home_to_files)
        val files = { activity.host().childFragmentManager.fragments.filterIsInstance<FilesFragment>().singleOrNull() }
        waitUntil { files()?.view != null }
        @Suppress("UNCHECKED_CAST")
        return activity to { files()!!.adapter.currentList as List<FileItem> }
    }

    @Test
    fun hlsStreamBecomesAnMp4InTheFilesList() {
        // Holding /160x1201.ts, the second segment, keeps the row loading until release.
        val (activity, rows) = downloadThroughDialog(serve("/160x1201.ts"))
        waitUntil { rows().singleOrNull()?.isLoading == true }
        release.countDown()
        waitUntil { rows().singleOrNull()?.isLoaded == true }
        val item = rows().single()
        // A loaded row reports curSize 100 and has a size text.
        assertTrue(!item.isLoading && item.curSize == 100 && item.size != null)
        val mp4 = File(item.destination!!)
        assertEquals(activity.filesDir, mp4.parentFile)
        assertEquals(2.0, probe(mp4.path, "format=duration").toDouble(), 0.3)
    }

    private fun probe(path: String, entries: String): String {
        // Reads the first video stream only; csv=p=0:s=x prints bare values joined by x, so
        // width,height gives e.g. 426x240, matching the labels.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries, "-of", "csv=p=0:s=x", path).start()
        return probe.inputStream.bufferedReader().readText().trim().also { assertEquals(0, probe.waitFor()) }
    }

    @Test
    fun everyPickedVariantIsDownloaded() {
        // Three variants are served and two are ticked, so exactly two rows must appear.
        val (_, rows) = downloadThroughDialog(serve("", listOf("256x144", "426x240", "640x360")), picked = listOf("426x240", "640x360"))
        release.countDown()
        waitUntil { rows().size == 2 && rows().all { it.isLoaded } }
        // Compared as sets, because the order of the rows is not fixed here.
        assertEquals(setOf("426x240", "640x360"), rows().map { probe(it.destination!!, "stream=width,height") }.toSet())
    }

    @Test
    fun failingSourceLeavesNoRow() {
        // Every variant URI is gone.m3u8, which is absent, so after its release the variant
        // playlist answers 404; backFirst also exercises the back path.
        downloadThroughDialog(serve("/gone.m3u8") { "gone.m3u8" }, backFirst = true).let { (_, rows) ->
            waitUntil { rows().singleOrNull()?.isLoading == true }
            release.countDown()
            // The failed download's row is removed rather than left in the list.
            waitUntil { rows().isEmpty() }
        }
    }
}
