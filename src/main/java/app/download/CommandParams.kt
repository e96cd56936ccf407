package app.download

import com.arthenica.ffmpegkit.Log
import model.FileItem
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.LongRef as o_2
import com.arthenica.ffmpegkit.LogCallback

/**
 * Carries the command state shared between the session callbacks; the refs are mutable holders
 * updated after construction.
 */
internal class CommandParams(
	val command: String,
	val outputRef: o_2,
	val logRef: o_2,
	val statusRef: Ref.IntRef,
	val resultRef: Ref.ObjectRef<FileItem>,
	val url: String,
	val filename: String,
	val mimeType: String?,
	val repository: DownloaderViewModel
)
	: LogCallback {

	/**
	 * The first line ffmpeg prints adds the file's row, as loading. The input's duration
	 * (outputRef) and the position reached (logRef), both in ms, give its progress in percent.
	 */
	override fun apply(log: Log) {
		if (statusRef.element == 1) {
			val item = FileItem(title = command, isLoading = true, curSize = 0, isNew = true, source = url, destination = filename)
			resultRef.element = item.copy(id = repository.repository.insertFile(item))
			statusRef.element = 0
		}
		Regex("Duration: (\\d+):(\\d+):([\\d.]+)").find(log.message)?.let { outputRef.element = millis(it) }
		Regex("time=(\\d+):(\\d+):([\\d.]+)").find(log.message)?.let {
			logRef.element = millis(it)
			if (outputRef.element > 0) {
				resultRef.element = resultRef.element.copy(curSize = (logRef.element * 100 / outputRef.element).toInt())
				repository.repository.updateFile(resultRef.element)
			}
		}
	}

	private fun millis(match: MatchResult): Long = match.groupValues.let {
		((it[1].toLong() * 3600 + it[2].toLong() * 60 + it[3].toDouble()) * 1000).toLong()
	}
}
