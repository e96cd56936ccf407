/*
 * Drives the files tab through the real activity. Each test seeds three finished downloads, a.mp4,
 * b.mp4 and c.mp4, both as files in the app's files directory and as repository rows. openFiles
 * then opens the tab from home's bottom bar, and the tests act on rows and toolbar buttons. The
 * small FilesFragment extensions read state back from the bound views. waitUntil pumps the main
 * looper after each action, because list updates and navigation land on later looper turns.
 * Assertions cover titles, the select-mode counter text, deletion from list and disk, opening the
 * player, pausing a running download and the storage summary.
 */
package app.files

import android.app.usage.StorageStatsManager
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.files.list.DownloadItemViewHolder
import app.hls.home
import app.hls.host
import app.hls.launchHome
import app.hls.nav
import app.hls.waitUntil
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import model.FileItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import kotlin.concurrent.thread

/** The files screen, reached from home's bottom bar, with three finished downloads in the database and on disk. */
@RunWith(RobolectricTestRunner::class)
class FilesScreenTest {
    private lateinit var app: App
    private lateinit var files: List<File>

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // Each file's content is its own letter, so all three exist on disk and exists() can be
        // checked after deletes.
        files = listOf("a", "b", "c").map { File(app.filesDir, "$it.mp4").apply { writeText(it) } }
        // Inserts run on a worker thread, and join() blocks until all three rows are written, so
        // they are in the repository before any test opens the screen.
        thread {
            files.forEach { app.repository.insertFile(FileItem(title = it.name, isLoaded = true, destination = it.path)) }
        }.join()
    }

    @After
    fun tearDown() {
        // Stops the global Koin context that the App started, so the next test's application can
        // start one again.
        stopKoin()
    }

    /**
     * Set by openFiles, so any test that reads it must call openFiles first.
     */
    private lateinit var activity: MainActivity

    /**
     * Launches home and switches the bottom bar to the files tab. It waits for the FilesFragment's
     * view, then waits until at least three rows are laid out, so that row(0..2) can be read right
     * away.
     */
    private fun openFiles(): FilesFragment {
        activity = launchHome()
        activity.home().binding.navView.selectedItemId = R.id.nav_files
        waitUntil { activity.host().childFragmentManager.fragments.any { it is FilesFragment && it.view != null } }
        val fragment = activity.host().childFragmentManager.fragments.first { it is FilesFragment } as FilesFragment
        waitUntil { fragment.binding.rvFiles.childCount >= 3 }
        return fragment
    }

    private fun FilesFragment.list(): RecyclerView = binding.rvFiles

    /**
     * Fails with a null-pointer error when position i has no view holder, for example when that
     * row is scrolled out of view. Callers scroll first where needed.
     */
    private fun FilesFragment.row(i: Int) = list().findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Reads only the rows currently attached to the RecyclerView, in child order, which matches
     * adapter order while the list sits at the top.
     */
    private fun FilesFragment.titles() = (0 until list().childCount).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    private fun FilesFragment.selected() = binding.tvSelected.text.toString()

    private fun FilesFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun listShowsTheFiles() {
        assertEquals(listOf("a.mp4", "b.mp4", "c.mp4"), openFiles().titles())
        // No ad is shown on this screen, so its template view is expected to be collapsed.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_template_view_files).visibility)
    }

    @Test
    fun selectModeSelectAllDeselectAllAndCounter() {
        val files = openFiles()
        files.click(R.id.iv_multiselect)
        // Entering select mode shows a checkbox on each row and resets the counter to zero.
        waitUntil { files.row(0).findViewById<View>(R.id.iv_select).visibility == View.VISIBLE && files.selected() == "0 selected" }
        files.row(1).findViewById<View>(R.id.iv_select).performClick()
        waitUntil { files.selected() == "1 selected" }
        // Select all counts every row, 3, and swaps the select-all button for deselect-all.
        // Deselect-all reverses both.
        files.click(R.id.iv_select_all)
        waitUntil { files.selected() == "3 selected" && files.binding.ivDeselectAll.visibility == View.VISIBLE }
        files.click(R.id.iv_deselect_all)
        waitUntil { files.selected() == "0 selected" && files.binding.ivSelectAll.visibility == View.VISIBLE }
        // The personal button only shows a toast here.
        files.click(R.id.iv_personal)
        assertEquals("Not available yet", ShadowToast.getTextOfLatestToast())
        // Closing select mode hides the checkboxes with INVISIBLE, not GONE, and brings back the
        // multiselect button.
        files.click(R.id.iv_close)
        waitUntil { files.row(0).findViewById<View>(R.id.iv_select).visibility == View.INVISIBLE }
        assertEquals(View.VISIBLE, files.binding.ivMultiselect.visibility)
    }

    @Test
    fun longPressChecksThatRow() {
        val files = openFiles()
        // A long press enters select mode with that row already checked, so the counter starts at
        // 1 and the delete button appears.
        files.row(2).performLongClick()
        waitUntil { files.selected() == "1 selected" }
        assertEquals(View.VISIBLE, files.binding.ivDelete.visibility)
    }

    @Test
    fun deleteRemovesTheCheckedFilesFromDiskAndList() {
        val files = openFiles()
        files.click(R.id.iv_multiselect)
        waitUntil { files.row(0).findViewById<View>(R.id.iv_select).visibility == View.VISIBLE }
        // Rows 0 and 2, a.mp4 and c.mp4, get checked, so after delete only b.mp4 is listed.
        files.row(0).findViewById<View>(R.id.iv_select).performClick()
        waitUntil { files.selected() == "1 selected" }
        files.row(2).findViewById<View>(R.id.iv_select).performClick()
        waitUntil { files.selected() == "2 selected" }
        files.click(R.id.iv_delete)
        waitUntil { files.list().childCount == 1 }
        assertEquals(listOf("b.mp4"), files.titles())
        // this.files is the seeded File list, not the local fragment. a and c are gone from disk
        // while b stays.
        assertEquals(listOf(false, true, false), this.files.map { it.exists() })
    }

    @Test
    fun rowMenuDeletesOneFile() {
        val files = openFiles()
        // The dots open the row's popup. The test then inflates the same menu into its own
        // PopupMenu only to obtain a MenuItem with the delete id, and hands it to the holder's
        // listener directly.
        files.row(1).findViewById<View>(R.id.iv_dots).performClick()
        val holder = files.list().findViewHolderForAdapterPosition(1) as DownloadItemViewHolder
        val menu = PopupMenu(activity, holder.itemView).apply { inflate(R.menu.file_item_menu) }.menu
        // A true result means the holder handled the item. The list then drops from 3 rows to 2,
        // and b.mp4's file is removed.
        assertTrue(holder.onMenuItemClick(menu.findItem(R.id.delete_file)))
        waitUntil { files.list().childCount == 2 }
        assertFalse(this.files[1].exists())
    }

    @Test
    fun tappingAFinishedFileOpensThePlayer() {
        openFiles().row(1).performClick()
        // A finished row navigates to the video screen, passing the file path as uri and the name
        // as title.
        waitUntil { activity.nav().currentDestination?.id == R.id.videoFragment }
        val args = activity.nav().currentBackStackEntry!!.arguments!!
        assertEquals(this.files[1].path, args.getString("uri"))
        assertEquals("b.mp4", args.getString("title"))
    }

    @Test
    fun pauseButtonFlipsADownloadInProgress() {
        // A fourth row that is still loading, with curSize 40 and a speed text. The test expects
        // it at adapter position 3, after the seeded three.
        thread { app.repository.insertFile(FileItem(title = "d.mp4", isLoading = true, curSize = 40, speed = "2x")) }.join()
        val files = openFiles()
        waitUntil { files.list().adapter!!.itemCount == 4 }
        // Scrolling first gives position 3 a view holder. Without it, row(3) could find none.
        files.list().scrollToPosition(3)
        waitUntil { files.list().findViewHolderForAdapterPosition(3) != null }
        val row = files.row(3)
        // curSize 40 is shown as 40%.
        assertEquals("40%", row.findViewById<TextView>(R.id.tv_progress).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_speed).visibility)
        // Pausing hides the speed text as INVISIBLE, which the test waits on as the sign that the
        // pause took effect.
        row.findViewById<View>(R.id.iv_pause).performClick()
        waitUntil { files.row(3).findViewById<View>(R.id.tv_speed).visibility == View.INVISIBLE }

        // A finished file's row reused for the download no longer opens the finished file.
        val reused = files.list().findViewHolderForAdapterPosition(1)!!
        // Rebinds row 1's holder, earlier bound to the finished b.mp4, with the in-progress item.
        // A click must then follow the new item and leave navigation on the files screen.
        files.list().adapter!!.bindViewHolder(reused, 3)
        reused.itemView.performClick()
        assertEquals(R.id.filesFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun storageTextAndBarShowTheUsedShare() {
        // Registers a mounted primary volume so the screen has a storage device to report on.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", File("/"), "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).build()
        )
        val stats = shadowOf(app.getSystemService(StorageStatsManager::class.java))
        // Free space is 88 GiB (88 shl 30) of a 128,000,000,000-byte total. The expected text and
        // bar match 128 − 88 = 40 GB used, and 40 / 128 = 31.25, shown as 31.
        stats.setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 88L shl 30, 128_000_000_000)
        var files = openFiles()
        assertEquals("40 / 128 GB used", files.binding.tvStorage.text.toString())
        assertEquals(31, files.binding.seekbarStorage.progress)

        // Leaving the tab and entering it again makes the screen read the storage figures anew.
        // Before re-entry, free space is changed to 128 GiB minus 512 MiB.
        files.click(R.id.iv_back)
        waitUntil { activity.host().childFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        stats.setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, (128L shl 30) - (512L shl 20), 128_000_000_000)
        activity.home().binding.navView.selectedItemId = R.id.nav_files
        waitUntil { activity.host().childFragmentManager.fragments.any { it is FilesFragment && it.view != null } }
        files = activity.host().childFragmentManager.fragments.first { it is FilesFragment } as FilesFragment
        // Used space is then 512 MB, so it is shown in MB rather than GB.
        assertEquals("512 MB / 128 GB used", files.binding.tvStorage.text.toString())
    }

    @Test
    fun toolbarAndSystemBackReturnHome() {
        // Both the toolbar back arrow and the system back action are expected to return to home.
        openFiles().click(R.id.iv_back)
        waitUntil { activity.host().childFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        activity.home().binding.navView.selectedItemId = R.id.nav_files
        waitUntil { activity.host().childFragmentManager.fragments.any { it is FilesFragment && it.view != null } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment }
    }
}
