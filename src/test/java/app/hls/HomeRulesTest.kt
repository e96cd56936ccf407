/*
 * Checks rules on home that do not depend on layout. These are how typed text becomes a URL or a
 * search, how resources loaded by a page are sorted into HLS streams and mp4 links on the view
 * model, and that ResultDownloads survives a Parcel round trip. Stream sorting feeds resources
 * straight to the WebView's client and serves playlists from a local server started by serve. The
 * server is stopped in finally even when an assertion fails.
 */
package app.hls

import android.os.Looper
import android.os.Parcel
import com.garralia.downloader.video.mp4.player.utils.ResultDownloads
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stream.VideoStream

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun searchBarTellsUrlsFromQueries() {
        val home = launchHome().home()
        for ((typed, loaded) in listOf(
            "example.com/video" to "https://example.com/video",
            "http://example.com/a b" to "https://www.google.com/search?q=http%3A%2F%2Fexample.com%2Fa%20b",
            "http://example.com/x" to "http://example.com/x",
            "how to cook rice" to "https://www.google.com/search?q=how%20to%20cook%20rice",
            "c++ & java?" to "https://www.google.com/search?q=c%2B%2B%20%26%20java%3F"
        )) {
            // setQuery with submit true takes the same path as pressing enter in the search field.
            home.binding.etMainSearch.setQuery(typed, true)
            waitUntil { shadowOf(home.webView).lastLoadedUrl == loaded }
        }
    }

    @Test
    fun pageResourcesAreSortedIntoStreams() {
        val server = serve(
            mapOf(
                "/media.m3u8" to "#EXTM3U\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST",
                "/master.m3u8" to "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1\n./noresolution.m3u8\n" +
                    "#EXT-X-STREAM-INF:RESOLUTION=854x480\n./480.m3u8\n" +
                    "#EXT-X-STREAM-INF:RESOLUTION=1920x1080,CODECS=\"avc1\"\nhttps://cdn.example.com/1080.m3u8",
                "/404.m3u8" to "#EXTM3U"
            )
        )
        try {
            val home = launchHome().home()
            val vm = home.homeViewModel
            val client = shadowOf(home.webView).webViewClient
            val base = "http://127.0.0.1:${server.address.port}"

            // A media playlist alone is one entry named after the file type, without audio.
            client.onLoadResource(home.webView, "$base/media.m3u8")
            // btnDownload becomes selected once anything downloadable has been found.
            waitUntil { vm.streamList.isNotEmpty() && home.binding.btnDownload.isSelected }
            assertEquals(listOf(VideoStream("M3U8 video", "$base/media.m3u8", null)), vm.streamList)

            // Variants need a RESOLUTION; relative ones are resolved against the playlist's folder.
            vm.refresh()
            client.onLoadResource(home.webView, "$base/master.m3u8")
            // Of the three variants, the one with only BANDWIDTH is dropped. The relative
            // ./480.m3u8 resolves under the server root, and the absolute CDN address is kept.
            waitUntil { vm.streamList.size == 2 }
            assertEquals(
                listOf(VideoStream("854x480", "$base/480.m3u8", null), VideoStream("1920x1080", "https://cdn.example.com/1080.m3u8", null)),
                vm.streamList
            )
            // A media playlist that is already listed as a variant is not added again.
            vm.streamList.add(VideoStream("720", "$base/media.m3u8", null))
            // media.m3u8 is now a listed variant, 404.m3u8 is a playlist with no entries, and
            // missing.m3u8 answers HTTP 404. Nothing is expected to change, so the test waits a
            // fixed 500 ms and drains the looper instead of polling.
            client.onLoadResource(home.webView, "$base/media.m3u8")
            client.onLoadResource(home.webView, "$base/404.m3u8")
            client.onLoadResource(home.webView, "$base/missing.m3u8")
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(3, vm.streamList.size)

            // mp4 links are kept once each; other resources are ignored; a new page forgets them all.
            vm.refresh()
            // refresh also clears the download button's selected state.
            assertFalse(home.binding.btnDownload.isSelected)
            for (url in listOf("$base/a.mp4", "$base/a.mp4", "$base/style.css", "$base/b.mp4")) {
                client.onLoadResource(home.webView, url)
            }
            waitUntil { vm.mp4List.size == 2 && home.binding.btnDownload.isSelected }
            assertEquals(setOf("$base/a.mp4", "$base/b.mp4"), vm.mp4List.toSet())
            vm.refresh()
            assertTrue(vm.mp4List.isEmpty() && vm.streamList.isEmpty())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun downloadResultsSurviveAParcel() {
        // The three cases cover filled, null and empty lists, so null and empty must come back as
        // distinct values.
        for (results in listOf(
            ResultDownloads("https://a.com", "A", listOf("https://a.com/1.mp4"), listOf(VideoStream("720", "https://a.com/720.m3u8", "https://a.com/au.m3u8"))),
            ResultDownloads("https://b.com", "B", null, null),
            ResultDownloads("https://c.com", "C", emptyList(), emptyList())
        )) {
            val parcel = Parcel.obtain()
            results.writeToParcel(parcel, 0)
            // Rewinding to position 0 is needed before reading back what was just written.
            parcel.setDataPosition(0)
            assertEquals(results, ResultDownloads.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
