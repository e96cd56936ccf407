package quality

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garralia.downloader.video.mp4.player.utils.ResultDownloads

/** The quality dialog's navigation argument: what the page offers to download. */
class DownloadArgs(val result: ResultDownloads) : NavArgs {
    companion object {
        /**
         * Throws NullPointerException when the bundle has no "results" entry.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DownloadArgs(bundle.getParcelable<ResultDownloads>("results")!!)
    }
}
