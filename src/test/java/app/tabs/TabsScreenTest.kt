/*
 * Drives the tabs screen through home's bottom navigation and checks three things against each
 * other: the downloader's tab list, the selected id, and home's tab count label. The helpers are
 * MainActivity extensions. openTabs selects the tabs item and waits until the TabsFragment's view
 * and the expected number of grid rows exist. addTab builds on openTabs: it expects total minus
 * one rows, taps add, and waits for home to show the new count. Each test first waits for the
 * count "1" after launchHome, so addTab(n) is only called when n − 1 tabs exist.
 */
package app.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.hls.home
import app.hls.host
import app.hls.launchHome
import app.hls.nav
import app.hls.waitUntil
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tabs screen, reached from home's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class TabsScreenTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The label text is compared as a String, so counts are checked as "1", "2" and so on.
     */
    private fun MainActivity.count() = home().binding.tvCount.text.toString()

    /**
     * A HomeFragment with no view, for example one sitting on the back stack, does not count as
     * being at home.
     */
    private fun MainActivity.atHome() = host().childFragmentManager.fragments.any { it is HomeFragment && it.view != null }

    /**
     * Ids come back in queue order; the !! fails if the LiveData has no value yet.
     */
    private fun MainActivity.tabIds() = downloader.queueLiveData.value!!.map { it.tab.id }

    /** Opens the tabs screen and waits until its grid shows [rows] tabs. */
    private fun MainActivity.openTabs(rows: Int): RecyclerView {
        // Setting selectedItemId on the bottom navigation runs its selection listener just as a
        // tap would.
        home().binding.navView.selectedItemId = R.id.nav_tabs
        waitUntil { host().childFragmentManager.fragments.any { it is TabsFragment && it.view != null } }
        val tabs = host().childFragmentManager.fragments.first { it is TabsFragment }
        val grid = tabs.requireView().findViewById<RecyclerView>(R.id.rv_tabs)
        // childCount counts only laid-out item views, so this wait holds only while every tab fits
        // on screen.
        waitUntil { grid.childCount == rows }
        return grid
    }

    /**
     * The !! fails when position i has no bound view holder.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /** Adds a tab with "+" and waits for home to count it. */
    private fun MainActivity.addTab(total: Int) {
        // fl_add is looked up from the root view because it lies outside the grid; the grid must
        // already show total − 1 rows.
        openTabs(total - 1).rootView.findViewById<View>(R.id.fl_add).performClick()
        waitUntil { atHome() && count() == total.toString() }
    }

    @Test
    fun plusAddsABlankSelectedTab() {
        val activity = launchHome()
        waitUntil { activity.count() == "1" }
        val first = activity.home().webView
        activity.addTab(2)
        assertEquals(listOf(1, 2), activity.tabIds())
        assertEquals(2, activity.downloader.selectedId)
        // The new tab gets its own WebView instance, not the first tab's.
        assertNotSame(first, activity.home().webView)
    }

    @Test
    fun theSelectedTabIsMarkedAndTappingAnotherShowsIt() {
        val activity = launchHome()
        activity.home().loadUrl("https://example.com/one")
        waitUntil { activity.count() == "1" }
        activity.addTab(2)
        val grid = activity.openTabs(2)
        // Row 1 is the newly added tab with id 2, so only its selection border is visible.
        assertEquals(View.INVISIBLE, grid.row(0).findViewById<View>(R.id.selection_border).visibility)
        assertEquals(View.VISIBLE, grid.row(1).findViewById<View>(R.id.selection_border).visibility)

        grid.row(0).performClick()
        waitUntil { activity.atHome() }
        assertEquals(1, activity.downloader.selectedId)
        // Switching back to tab 1 loads its saved URL into the WebView home now shows.
        assertEquals("https://example.com/one", shadowOf(activity.home().webView).lastLoadedUrl)
    }

    @Test
    fun closingOneTabDropsItsRow() {
        val activity = launchHome()
        waitUntil { activity.count() == "1" }
        activity.addTab(2)
        val grid = activity.openTabs(2)
        grid.row(1).findViewById<View>(R.id.iv_close).performClick()
        waitUntil { grid.childCount == 1 }
        // Closing a tab that is not the last keeps the app on the tabs screen.
        assertEquals(R.id.tabsFragment, activity.nav().currentDestination?.id)
        assertEquals(listOf(1), activity.tabIds())

        // Closing the last one goes home, which opens a fresh tab.
        grid.row(0).findViewById<View>(R.id.iv_close).performClick()
        waitUntil { activity.atHome() && activity.count() == "1" }
        assertEquals(1, activity.tabIds().size)
    }

    @Test
    fun closeAllLeavesOneFreshTab() {
        val activity = launchHome()
        waitUntil { activity.count() == "1" }
        // With one tab, close-all does nothing.
        activity.openTabs(1).rootView.findViewById<View>(R.id.tv_close_all).performClick()
        assertEquals(R.id.tabsFragment, activity.nav().currentDestination?.id)
        // Close-all left the tabs screen open, so the test pops back to home itself before adding
        // tabs.
        activity.nav().popBackStack()
        waitUntil { activity.atHome() }
        activity.addTab(2)
        activity.addTab(3)
        val grid = activity.openTabs(3)
        // With three tabs open, the tabs screen's ad template view is GONE.
        assertEquals(View.GONE, grid.rootView.findViewById<View>(R.id.ad_template_view_tabs).visibility)
        grid.rootView.findViewById<View>(R.id.tv_close_all).performClick()
        waitUntil { activity.atHome() && activity.count() == "1" }
        // After close-all the single fresh tab has id 1 again and is the selected tab.
        assertEquals(listOf(1), activity.tabIds())
        assertEquals(1, activity.downloader.selectedId)
    }
}
