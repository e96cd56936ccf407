package app.download

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode
import model.FileItem
import kotlin.jvm.internal.Ref

/**
 * The download's completion: when ffmpeg ends, the file's row is marked loaded (and Home told of a new
 * file), or removed if ffmpeg failed.
 */
class DownloadCompleteCallback(
	private val resultRef: Ref.ObjectRef<FileItem>,
	private val viewModel: DownloaderViewModel
) : FFmpegSessionCompleteCallback {
	override fun apply(session: FFmpegSession) {
		// curSize 100 marks full progress. postValue is used because this runs on ffmpeg's
		// callback thread.
		if (ReturnCode.isSuccess(session.returnCode)) {
			viewModel.repository.updateFile(resultRef.element.copy(isLoading = false, isLoaded = true, curSize = 100))
			viewModel.downloadingLiveData.postValue(true)
		} else {
			// On failure the row is removed, not left marked as loading.
			viewModel.repository.deleteFile(resultRef.element)
		}
	}
}
