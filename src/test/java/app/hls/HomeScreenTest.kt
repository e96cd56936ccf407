/*
 * Exercises home's visible behaviour through the real activity started by launchHome. It covers
 * searching with a chosen engine, bookmarks and banners, detecting an HLS master playlist and
 * opening the quality dialog, the search menu, bottom navigation and tabs, the address bar and
 * badges, back handling and the clipboard offer. Page loads are read from the shadow WebView's
 * last loaded URL. Each step waits with waitUntil, because navigation and loading finish on later
 * looper turns. Preferences passed to launchHome are written before the activity starts, which is
 * how the search engine and remote props get set.
 */
package app.hls

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.utils.ResultDownloads
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import model.FileItem
import kotlin.concurrent.thread
import stream.VideoStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The last URL passed to loadUrl on that WebView, as the Robolectric shadow records it.
     */
    private fun lastUrl(web: WebView?) = shadowOf(web).lastLoadedUrl

    @Test
    fun typedQueryLoadsTheChosenEnginesSearch() {
        // The SEARCH_DRIVE_TAG preference picks the engine. The query is then sent to that
        // engine's search URL, with the space encoded as %20.
        val home = launchHome(mapOf("SEARCH_DRIVE_TAG" to "Bing")).home()
        home.binding.etMainSearch.setQuery("funny cats", true)
        waitUntil { lastUrl(home.webView) == "https://www.bing.com/search?q=funny%20cats" }
        // The page view is made visible once a search loads.
        assertEquals(View.VISIBLE, home.webView!!.visibility)
    }

    @Test
    fun bookmarkAndBannerOpenTheirSites() {
        // The props JSON overrides bookmark slot 2, the second button, with its own name and URL.
        // Other slots keep their built-in entries.
        val props = """{"blankpage.icon.2.url":"https://example.org/two","blankpage.icon.2.name":"Two"}"""
        val home = launchHome(mapOf("props" to props)).home()
        val bookmarks = home.binding.llAdultBookmarks
        // There are five bookmark buttons, and the ad view stays collapsed.
        assertEquals(5, bookmarks.childCount)
        assertEquals(View.GONE, home.binding.adTemplateView.visibility)
        bookmarks.getChildAt(0).performClick()
        waitUntil { lastUrl(home.webView) == "https://motionarray.com" }
        assertEquals("Two", (bookmarks.getChildAt(1) as Button).text)
        bookmarks.getChildAt(1).performClick()
        waitUntil { lastUrl(home.webView) == "https://example.org/two" }

        // The banner listener takes the props object and a slot number, and opens that slot's URL
        // in home's page.
        val banner = JsonParser.parseString("""{"blankpage.banners.1.url":"https://example.net/ad"}""").asJsonObject
        BannerClickListener(banner, 1, home).onClick(home.binding.mainBanner)
        waitUntil { lastUrl(home.webView) == "https://example.net/ad" }
    }

    @Test
    fun masterPlaylistListsVariantsAndOpensTheQualityDialog() {
        // The master playlist has one audio rendition and two variants. One variant is relative to
        // the playlist's folder, the other has an absolute path.
        val server = serve(
            mapOf(
                "/hls/master.m3u8" to """
                    #EXTM3U
                    #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",NAME="en",DEFAULT=YES,URI="audio/en.m3u8"
                    #EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,AUDIO="a"
                    360/index.m3u8
                    #EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720,AUDIO="a"
                    /abs/720.m3u8
                """.trimIndent()
            )
        )
        try {
            val activity = launchHome()
            val home = activity.home()
            val base = "http://127.0.0.1:${server.address.port}"
            // A page is loaded first, so the playlist arrives as a resource of that page.
            home.binding.etMainSearch.setQuery("$base/page.html", true)
            waitUntil { lastUrl(home.webView) == "$base/page.html" }
            shadowOf(home.webView).webViewClient.onLoadResource(home.webView, "$base/hls/master.m3u8")
            // Both variants that carry a RESOLUTION are listed, and the download button is marked.
            waitUntil { home.binding.btnDownload.isSelected && home.homeViewModel.streamList.size == 2 }
            assertEquals(View.VISIBLE, home.binding.btnDownload.visibility)

            // The card is tapped with a real down and up event pair at (5, 5), 50 ms apart,
            // because performClick would skip any touch listener set on the card.
            val now = SystemClock.uptimeMillis()
            home.binding.cvDownload.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            home.binding.cvDownload.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
            waitUntil { activity.nav().currentDestination?.id == R.id.videoQualityFragment }
            // The quality dialog receives a parcelled ResultDownloads. 360/index.m3u8 resolves
            // under /hls/ and /abs/720.m3u8 against the server root. audio/en.m3u8 resolves to
            // /hls/audio/en.m3u8 and is attached to both variants.
            val results = activity.nav().currentBackStackEntry!!.arguments!!.getParcelable<ResultDownloads>("results")!!
            val audio = "$base/hls/audio/en.m3u8"
            assertEquals(
                listOf(VideoStream("640x360", "$base/hls/360/index.m3u8", audio), VideoStream("1280x720", "$base/abs/720.m3u8", audio)),
                results.urls
            )
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        val activity = launchHome()
        for ((item, screen) in listOf(
            R.id.user_agreement to R.id.userAgreementFragment,
            R.id.search_drive to R.id.searchDriveFragment,
            R.id.language to R.id.languageFragment
        )) {
            val home = activity.home()
            // The search view's magnifier icon opens home's popup menu. The latest popup is
            // fetched from the shadow, and its click listener is called with the wanted item.
            home.binding.etMainSearch.findViewById<View>(androidx.appcompat.R.id.search_mag_icon).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            assertTrue(shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item)))
            waitUntil { activity.nav().currentDestination?.id == screen }
            // Popping back and waiting for home's view again makes each round start from home.
            activity.nav().popBackStack()
            waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment && activity.home().view != null }
        }
    }

    @Test
    fun bottomNavigationOpensFilesTabsAndANewTab() {
        val activity = launchHome()
        for ((item, screen) in listOf(R.id.nav_files to R.id.filesFragment, R.id.nav_tabs to R.id.tabsFragment)) {
            activity.home().binding.navView.selectedItemId = item
            waitUntil { activity.nav().currentDestination?.id == screen }
            activity.nav().popBackStack()
            waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment && activity.home().view != null }
        }
        // New tab replaces home's page with another WebView instance and raises the tab count by
        // one.
        val oldPage = activity.home().webView
        val oldCount = activity.home().binding.tvCount.text.toString().toInt()
        activity.home().binding.navView.selectedItemId = R.id.nav_new_tab
        waitUntil { activity.home().webView !== oldPage && activity.home().view != null }
        waitUntil { activity.home().binding.tvCount.text.toString() == (oldCount + 1).toString() }
    }

    @Test
    fun openPageKeepsItsAddressBarAndTheBarShowsTabCountAndNewFileDot() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // An unseen file in the repository makes the new-file dot show on the bar.
        thread { app.repository.insertFile(FileItem(title = "clip", isNew = true)) }.join()
        val activity = launchHome()
        val page = activity.home().binding
        page.llAdultBookmarks.getChildAt(0).performClick()
        val web = activity.home().webView
        waitUntil { lastUrl(web) == "https://motionarray.com" }
        // onPageStarted moves the search view into the toolbar. It is then expected to take more
        // than half the toolbar's width and to show the page URL.
        shadowOf(web).webViewClient.onPageStarted(web, "https://motionarray.com", null)
        waitUntil { page.etMainSearch.parent === page.toolbar && page.toolbar.width > 0 && page.etMainSearch.width > page.toolbar.width / 2 }
        assertEquals("https://motionarray.com", page.etMainSearch.query.toString())

        // Opening a second tab brings the tab count to 2.
        page.navView.selectedItemId = R.id.nav_new_tab
        waitUntil { activity.home().webView !== web && activity.home().view != null }
        val b = activity.home().binding
        waitUntil { b.tvCount.text == "2" && b.ivIsNewFile.visibility == View.VISIBLE }
        for ((badge, item) in listOf(b.tvCount to R.id.nav_tabs, b.ivIsNewFile to R.id.nav_files)) {
            // Each badge must be drawn above the bar (higher z) and have its centre inside the bar
            // item it belongs to: tab count on tabs, new-file dot on files.
            val itemRect = Rect().also { b.navView.findViewById<View>(item).getGlobalVisibleRect(it) }
            val badgeRect = Rect().also { badge.getGlobalVisibleRect(it) }
            assertTrue(badge.z > b.navView.z && itemRect.contains(badgeRect.centerX(), badgeRect.centerY()))
        }
    }

    @Test
    fun backGoesBackInThePageElseLeaves() {
        val activity = launchHome()
        val home = activity.home()
        // A URL is set so there is a page for back to act on.
        home.onUrlChanged("https://example.com/1")
        shadowOf(home.webView).setCanGoBack(true)
        // With history, back calls goBack exactly once. Without history, the same action finishes
        // the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(home.webView).goBackInvocations)
        shadowOf(home.webView).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun urlOnTheClipboardIsOfferedOnce() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is set before launch, so home finds it on start and opens the clipboard dialog.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://example.com/clip.mp4"))
        val activity = launchHome()
        waitUntil { activity.nav().currentDestination?.id == R.id.clipboardCheckFragment }
        assertEquals("https://example.com/clip.mp4", activity.nav().currentBackStackEntry!!.arguments!!.getString("url"))
        activity.nav().popBackStack()
        waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment && activity.home().view != null }
        // Once the dialog is dismissed, a further second of looper time must not open it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
    }
}
