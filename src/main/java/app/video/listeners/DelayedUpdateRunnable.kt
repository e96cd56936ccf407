package app.video.listeners

import androidx.core.view.isVisible
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment

/** Hides the video controls; posted 2 s after a tap (kind 2) or a seek (kind 3) while playing. */
class DelayedUpdateRunnable(val fragment: VideoFragment, val kind: Int) : Runnable {
  /**
   * kind is not read; both kinds hide the same controls.
   */
  override fun run() {
    fragment.binding.clInterface.isVisible = false
  }
}
