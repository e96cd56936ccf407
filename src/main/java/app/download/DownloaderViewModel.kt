/*
 * Keeps the open download tabs as a LinkedList inside LiveData, tracks the selected and
 * last-created tab ids, and hands saved-tab work to coroutines on the IO dispatcher. A restore job
 * starts when the view model is built, and getNextItem waits for it before touching the queue.
 * After the queue is changed in place, it is set again so that observers are notified.
 */
package app.download

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.data.DownloadRepository
import browser.Tab
import model.FileItem
import androidx.lifecycle.asLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.LinkedList

class DownloaderViewModel(@JvmField val repository: DownloadRepository) : ViewModel() {

	@JvmField val queue: MutableLiveData<LinkedList<DownloadItem>> = MutableLiveData(LinkedList())
	val queueLiveData = queue
	val tabCount = repository.tabCount.asLiveData()
	private val downloadingState: MutableLiveData<Boolean?> = MutableLiveData(false)
	val downloadingLiveData = downloadingState
	private val pendingAction = MutableLiveData<Any?>(null)
	val pendingActionLiveData = pendingAction
	/**
	 * -1 means no tab has been created since start or since removeAllTab, so addItem restarts the
	 * numbering at 1.
	 */
	@JvmField var lastId = -1
	@JvmField var selectedId = -1
	// Saved tabs are read back once, on IO, before the queue is first used.
	private val restore = viewModelScope.launch(Dispatchers.IO) { LoadTabsSuspend(this@DownloaderViewModel, null).invoke(this, null) }

	fun runCommand(cmd: String, title: String, url: String, outputPath: String, audioUrl: String?) {
		val resultRef = Ref.ObjectRef<FileItem>()
		resultRef.element = FileItem()
		viewModelScope.launch(Dispatchers.IO) {
			val s = FfmpegCommandCoroutine(cmd, resultRef, this@DownloaderViewModel, title, url, outputPath, audioUrl)
			s.run()
		}
	}

	fun getNextItem(): DownloadItem {
		// Blocks the caller until the saved tabs are loaded, so the empty check below sees them
		// rather than seeding a duplicate tab 1.
		runBlocking { restore.join() }
		val queue = queueLiveData
		// A null queue and an empty queue both count as empty here, because isEmpty() then yields
		// null or true, and neither equals false.
		if (queue.value?.isEmpty() != false) {
			selectedId = 1
			lastId = 1
			queue.value?.also { queue.value = it.apply { add(DownloadItem(Tab(selectedId, ""), null, false)) } }
			viewModelScope.launch(Dispatchers.IO) { LoadQueueCoroutine(this@DownloaderViewModel, null).invoke(this, null) }
		}
		queue.value?.also {
			// If the selected id is missing from the queue, the first tab becomes selected. For
			// example, with selectedId 5 and tabs 1 and 3, tab 1 is selected.
			if (it.isEmpty() || it.none{ it.tab.id == selectedId }) selectedId = queue.value!!.first.tab.id
		}
		queue.value?.firstOrNull{ it.tab.id == selectedId }?.also {  return it }
		return queue.value!!.first
	}

	fun addItem() {
		// For example, lastId -1 gives id 1, and lastId 3 gives id 4.
		lastId = if (lastId != -1) lastId + 1 else 1
		queue.value?.run {
			add(DownloadItem(Tab(lastId, ""), null, false))
			// The add changes the list in place, and setting the value again is what notifies
			// LiveData observers.
			queue.value = this
		}
		selectedId = lastId
		viewModelScope.launch(Dispatchers.IO) { AddItemCoroutine(this@DownloaderViewModel, null).invoke(this, null) }
	}

	fun attachWebView(i: Int, view: WebView) {
		val url = view.url
		queue.value?.also {
			val index = it.indexOfFirst { obj -> obj.tab.id == i }
			// Replaces the tab's entry with one that holds the view and its title (empty if null),
			// keeping the old visible flag.
			it[index] = DownloadItem(Tab(i, view.title?.let {t -> t } ?: ""), view, it[index].visible)
			queue.value = it
		}
		// The url is read above, on the calling thread, because a WebView must be used from its UI
		// thread. Only the string is handed to the IO job.
		viewModelScope.launch(Dispatchers.IO) { UpdatePageCoroutine(this@DownloaderViewModel, i, url, null).invoke(this, null) }
	}

	/** Deletes the saved row of tab [id]; blocking, so it is called on IO. */
	fun deleteTab(id: Int) {
		DeleteTabSuspend(this, id, null).invoke(null, null)
	}

	/** Empties the queue and deletes every saved tab; the next getNextItem seeds tab 1 again. */
	fun removeAllTab() {
		queue.value = LinkedList()
		lastId = -1
		selectedId = -1
		viewModelScope.launch(Dispatchers.IO) { DeleteAllTabsSuspend(this@DownloaderViewModel, null).invoke(this, null) }
	}
}
