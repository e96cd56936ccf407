package splash

import app.download.data.DownloadRepository
import com.garralia.downloader.video.mp4.player.ui.splash.SplashFragment
import kotlin.jvm.internal.Ref

// The splash's start-up work, run on the splash thread; it always ends in the callback that leaves the splash.
class SplashTask(
    val repository: DownloadRepository,
    val fragment: SplashFragment,
    val attempts: Ref.IntRef,
    val callback: () -> Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Creating the activity's DownloaderViewModel starts the restore of the saved tabs.
        fragment.viewModel
        // Runs after the view model read, so the splash is left only once the restore has begun.
        callback()
    }
}
