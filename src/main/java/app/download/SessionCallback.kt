/*
 * A statistics listener for an ffmpeg session that rewrites the shared file row with the current
 * speed and a readable size, and saves it. The row lives in a shared reference, so each report and
 * the completion callback work on the latest copy.
 */
package app.download

import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import com.garralia.downloader.video.mp4.player.utils.AppUtils
import model.FileItem
import kotlin.jvm.internal.Ref

/** Once the row is added (statusRef 0), each statistics report updates its speed and size. */
internal class SessionCallback(
	private val resultRef: Ref.ObjectRef<FileItem>,
	private val statusRef: Ref.IntRef,
	private val viewModel: DownloaderViewModel
) : StatisticsCallback {
	override fun apply(statistics: Statistics) {
		// Any other status drops the report without touching the row.
		if (statusRef.element != 0) return
		val (divisor, unit) = AppUtils.sizeUnit(statistics.size)
		// Worked example: 1,572,864 bytes picks MB (divisor 1,048,576); 1,572,864 × 100 /
		// 1,048,576 = 150, rounded and divided by 100 gives 1.5, shown as "1.5 MB".
		val size = AppUtils.formatNumber(Math.round(statistics.size * 100f / divisor) / 100f) + " " + unit
		// The new copy goes back into the reference before saving, so the next report builds on
		// it.
		resultRef.element = resultRef.element.copy(speed = "${statistics.speed}x", size = size)
		viewModel.repository.updateFile(resultRef.element)
	}
}
