/*
 * Uses one DownloaderViewModel from Koin to save two tabs and a file through its repository,
 * waiting on the tabCount and fileItems observers after each write. It then closes the database
 * and reruns App.onCreate, which builds a fresh graph on the same file, and checks that the tabs
 * and the file come back.
 */
package app.download

import app.hls.waitUntil
import browser.Tab
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.data.DownloaderDatabase
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.FileItem
import model.TabItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Local data: tabs and files saved through the repository, live counts, and a restart on the same database file. */
@RunWith(RobolectricTestRunner::class)
class SavedTabsAndFilesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs block on Dispatchers.IO and blocks the test thread until it returns, so each write has
     * finished before the next check.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun tabsAndFilesComeBackAfterARestartAndTheirCountsFollowTheRows() {
        val vm = GlobalContext.get().get<DownloaderViewModel>()
        var count: Int? = null
        var files: List<FileItem>? = null
        vm.tabCount.observeForever { count = it }
        vm.repository.fileItems.asLiveData().observeForever { files = it }

        // A first start seeds tab 1 and saves it; saving id 1 again replaces its URL.
        assertEquals(Tab(1, ""), vm.getNextItem().tab)
        waitUntil { count == 1 }
        io {
            vm.repository.saveTab(TabItem(1, "https://a.example/"))
            vm.repository.saveTab(TabItem(2, "about:blank"))
        }
        // The count is 2, not 3, because saving id 1 again replaced the seeded row instead of
        // adding one.
        waitUntil { count == 2 }
        // insertFile returns the id the new row was given.
        val id = io { vm.repository.insertFile(FileItem(title = "clip", destination = "/files/clip.mp4", isLoading = true)) }
        waitUntil { files?.map { it.id to it.title } == listOf(id to "clip") }
        // Updates the stored row, which carries that id, not the unsaved FileItem.
        io { vm.repository.updateFile(files!!.single().copy(isLoading = false, isLoaded = true, curSize = 100)) }
        waitUntil { files?.single()?.isLoaded == true }

        // Restart: a new Koin graph opens the same database file.
        GlobalContext.get().get<DownloaderDatabase>().close()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val again = GlobalContext.get().get<DownloaderViewModel>()
        // A different repository proves the restart built a new graph.
        assertNotSame(vm.repository, again.repository)
        val current = again.getNextItem()
        assertEquals(listOf(Tab(1, "https://a.example/"), Tab(2, "about:blank")), again.queue.value!!.map { it.tab })
        // Tab 2 is selected because its about:blank counts as blank and it is the last blank tab.
        assertEquals(Tab(2, "about:blank"), current.tab)
        var restored: List<FileItem>? = null
        again.repository.fileItems.asLiveData().observeForever { restored = it }
        waitUntil { restored != null }
        // Data-class equality compares every field, so isLoading must now be false and the other
        // fields must still hold their defaults.
        assertEquals(listOf(FileItem(id, "clip", isLoaded = true, curSize = 100, destination = "/files/clip.mp4")), restored)
    }
}
