/*
 * Splits one command string into arguments and starts them as an asynchronous FFmpegKit session.
 * All the callbacks are given the same resultRef and view model, so they share one FileItem.
 * CommandParams also shares the duration, position and status holders created in run. run returns
 * once the session is queued, not when ffmpeg finishes.
 */
package app.download

import com.arthenica.ffmpegkit.FFmpegSession
import model.FileItem
import com.arthenica.ffmpegkit.FFmpegKitConfig
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.LongRef as o_2

internal class FfmpegCommandCoroutine(
	private val value: String,
	private val resultRef: Ref.ObjectRef<FileItem>,
	private val repository: DownloaderViewModel,
	private val title: String,
	private val url: String,
	private val filename: String,
	private val mimeType: String?) {

	suspend fun run() {
		val logRef = o_2()
		val outputRef = o_2()
		val statusRef = Ref.IntRef()
		// Starting at 1 makes the first log line that CommandParams receives insert the file's
		// row, after which it sets the status to 0.
		statusRef.element = 1
		val completeCallback = DownloadCompleteCallback(resultRef, repository)
		val params = CommandParams(title, outputRef, logRef, statusRef, resultRef, url, filename, mimeType, repository)
		val statisticsCallback = SessionCallback(resultRef, statusRef, repository)
		// Split the command on spaces, keeping quoted parts together unless the quote is escaped
		val list = ArrayList<String>()
		var builder = StringBuilder()
		var inSingleQuote = false
		var inDoubleQuote = false
		for (i in value.indices) {
			val previous: Char? = if (i > 0) value[i - 1] else null
			val ch = value[i]
			// An unquoted space ends an argument, and an empty builder is skipped, so runs of
			// spaces never give empty arguments.
			if (ch == ' ') {
				if (!inSingleQuote && !inDoubleQuote) {
					if (builder.isNotEmpty()) {
						list.add(builder.toString())
						builder = StringBuilder()
					}
				} else {
					builder.append(ch)
				}
			} else if (ch == '\'' && (previous == null || previous != '\\')) {
				if (inSingleQuote) {
					inSingleQuote = false
				} else if (!inDoubleQuote) {
					inSingleQuote = true
				} else {
					builder.append(ch)
				}
			} else if (ch == '"' && (previous == null || previous != '\\')) {
				if (inDoubleQuote) {
					inDoubleQuote = false
				} else if (!inSingleQuote) {
					inDoubleQuote = true
				} else {
					builder.append(ch)
				}
			} else {
				builder.append(ch)
			}
		}
		// Flushes the last argument, since the string does not end with a space.
		if (builder.isNotEmpty()) {
			list.add(builder.toString())
		}
		val cmd = list.toTypedArray()
		val session = FFmpegSession.create(cmd, completeCallback, params, statisticsCallback, FFmpegKitConfig.getLogRedirectionStrategy())
		FFmpegKitConfig.asyncFFmpegExecute(session)
	}
}
