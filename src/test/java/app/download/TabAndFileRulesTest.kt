/*
 * Each tab test seeds tabs_table through the App's repository, gets DownloaderViewModel from Koin
 * and restores it with getNextItem, then checks the queue, the selected id and the rows read back
 * with raw SQL. The last test covers file rows: distinct new ids, an update through the masked
 * Java copy, and a delete by id.
 */
package app.download

import android.os.Looper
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
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the tab queue and the two tables rest on. */
@RunWith(RobolectricTestRunner::class)
class TabAndFileRulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Read from the App on each use.
     */
    private val repository get() = (RuntimeEnvironment.getApplication() as App).repository

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The saved rows of tabs_table, as (id, url). */
    private fun rows(): List<Pair<Int, String?>> = io {
        // The raw query bypasses the repository, so rows are seen exactly as stored, with a NULL
        // url read as null.
        GlobalContext.get().get<DownloaderDatabase>().query("SELECT id, url FROM tabs_table ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) to (if (c.isNull(1)) null else c.getString(1)) else null }.toList()
        }
    }

    private fun restoredFrom(vararg tabs: TabItem): DownloaderViewModel {
        io { tabs.forEach { repository.saveTab(it) } }
        // The restored queue is also posted to the main thread, which then runs as in the app.
        return GlobalContext.get().get<DownloaderViewModel>().also { it.getNextItem(); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun restoreQueuesTabsWithAUrlAndSelectsTheLastBlankOne() {
        // A row saved with a NULL url (UpdateTabUrlSuspend keeps null) is skipped like an empty one.
        val vm = restoredFrom(TabItem(1, "https://a.example/"), TabItem(3, null), TabItem(4, "about:blank"),
            TabItem(5, ""), TabItem(7, "about:blank"), TabItem(8, "https://b.example/"))
        // Ids 3 (null) and 5 (empty) are dropped, while the about:blank tabs 4 and 7 stay, giving
        // 1, 4, 7, 8.
        assertEquals(listOf(1, 4, 7, 8), vm.queue.value!!.map { it.tab.id })
        // Of the blank tabs 4 and 7, the last one, 7, is selected; 8 has a URL.
        assertEquals(7, vm.selectedId)
        assertEquals(Tab(7, "about:blank"), vm.getNextItem().tab)
        vm.addItem()
        // The new tab takes the id after the highest saved one: 8 + 1 = 9, and its row is saved
        // with an empty URL.
        assertEquals(9, vm.selectedId)
        waitUntil { rows().last() == (9 to "") }
    }

    @Test
    fun restoreWithoutABlankTabOpensOneAfterTheHighestId() {
        val vm = restoredFrom(TabItem(3, "https://a.example/"), TabItem(7, "https://b.example/"))
        // No blank tab is saved, so tab 8 (7 + 1) with an empty URL is appended and becomes the
        // next item.
        assertEquals(listOf(Tab(3, "https://a.example/"), Tab(7, "https://b.example/"), Tab(8, "")), vm.queue.value!!.map { it.tab })
        assertEquals(Tab(8, ""), vm.getNextItem().tab)
    }

    @Test
    fun closingOneTabDeletesOnlyItsRowAndClosingAllReseedsTabOne() {
        val vm = restoredFrom(TabItem(1, "https://a.example/"), TabItem(2, "https://b.example/"), TabItem(3, "about:blank"))
        io { vm.deleteTab(2) }
        assertEquals(listOf(1 to "https://a.example/", 3 to "about:blank"), rows())

        vm.removeAllTab()
        // The queue is empty at once, while the rows are deleted later, hence the wait on the next
        // line.
        assertEquals(emptyList<DownloadItem>(), vm.queue.value)
        waitUntil { rows().isEmpty() }
        assertEquals(Tab(1, ""), vm.getNextItem().tab)
        waitUntil { rows() == listOf(1 to "") }
    }

    @Test
    fun fileRowsGetNewIdsAndAreUpdatedAndDeletedByIdOnly() {
        val a = io { repository.insertFile(FileItem(title = "a")) }
        val b = io { repository.insertFile(FileItem(title = "b")) }
        // Each insert is given its own id.
        assertNotEquals(a, b)
        // The files list's Java copy: mask 4095 changes isSelected alone.
        val first = FileItem(a, "a", isNew = true, curSize = 40)
        // 4095 sets bits 1 to 2048, so the item keeps its own loading, loaded, curSize, speed,
        // size and multiselect values; bit 4096 is clear, so isSelected takes the passed true.
        io { repository.updateFile(FileItem.copy(first, true, true, 0, "x", "y", true, true, 4095)) }
        // FileItem(b) carries only the id, which is all the delete needs.
        io { repository.deleteFile(FileItem(b)) }
        var files: List<FileItem>? = null
        repository.fileItems.asLiveData().observeForever { files = it }
        waitUntil { files != null }
        // Only row a remains, selected, with isNew and curSize 40 unchanged.
        assertEquals(listOf(first.copy(isSelected = true)), files)
    }
}
