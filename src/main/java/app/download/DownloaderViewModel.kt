package app.download

import android.webkit.WebView
import androidx.lifecycle.g1_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.viewModelScope
import app.download.data.DownloadRepository
import app.model.FileItem
import app.tab.Info
import com.google.android.gms.internal.measurement.r0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import java.util.LinkedList
import u9.b0_2

internal class DownloaderViewModel(internal val downloaderRepository: DownloadRepository) : g1_2() {

	private val queue: m0_2<LinkedList<DownloadItem>> = m0_2(LinkedList())
	val queueLiveData = queue
	private val progressState = r0_2.b(downloaderRepository.tabCount)
	private val downloadingState: m0_2<Boolean?> = m0_2(false)
	val downloadingLiveData = downloadingState
	private val pendingAction = m0_2<Any?>(null)
	val pendingActionLiveData = pendingAction
	private var lastId = -1
	private var selectedId = -1

	fun runCommand(cmd: String, url: String, filename: String, mimeType: String, title: String) {
		val resultRef = Ref.ObjectRef<FileItem>()
		// A placeholder result, so callbacks never see a null element before the command writes to
		// it.
		resultRef.element = FileItem("", false, 0, "", "")
		viewModelScope.launch(b0_2.b) {
			val s = FfmpegCommandCoroutine(cmd, resultRef, this@DownloaderViewModel, title, url, filename, mimeType)
			s.run()
		}
	}

	/**
	 * Never returns null. A missing or empty queue is first seeded with item id 1.
	 */
	fun getNextItem(): DownloadItem {
		val queue = queueLiveData
		// A null queue value also counts as empty.
		if (queue.d()?.isEmpty() != false) {
			selectedId = 1
			lastId = 1
			queue.d()?.also { queue.j(it.apply { add(DownloadItem(Info(selectedId, ""), null, false)) }) }
			viewModelScope.launch(b0_2.b) { LoadQueueCoroutine(this@DownloaderViewModel).run() }
		}
		queue.d()?.also {
			// If the selected id is not in the queue, selection falls back to the head item.
			if (it.isEmpty() || it.none{ it.info.id == selectedId }) selectedId = queue.d()!!.first.info.id
		}
		queue.d()?.firstOrNull{ it.info.id == selectedId }?.also {  return it }
		return queue.d()!!.first
	}

	fun addItem() {
		// Ids start at 1 and increase from the last one handed out; -1 means none has been issued.
		lastId = if (lastId != -1) lastId + 1 else 1
		queue.d()?.run {
			add(DownloadItem(Info(lastId, ""), null, false))
			queue.j(this)
		}
		// The newly added item becomes the selected one.
		selectedId = lastId
		viewModelScope.launch(b0_2.b) { AddItemCoroutine(this@DownloaderViewModel).run() }
	}

	fun attachWebView(i: Int, view: WebView) {
		// The URL is read before the coroutine starts, on the calling thread.
		val url = view.url
		queue.d()?.also {
			val index = it.indexOfFirst { obj -> obj.info.id == i }
			// Only the title and view are replaced; the item keeps its flag.
			it[index] = DownloadItem(Info(i, view.title?.let {t -> t } ?: ""), view, it[index].flag)
			queue.j(it)
		}
		viewModelScope.launch(b0_2.b) { UpdatePageCoroutine(this@DownloaderViewModel, i, url).run() }
	}
}
