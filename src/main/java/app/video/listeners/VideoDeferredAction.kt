package app.video.listeners

import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment
import com.google.android.exoplayer2.ExoPlayer

/**
 * System back handling and lazily created components for [VideoFragment].
 */
class VideoDeferredAction(
  val fragment: VideoFragment,
  val kind: Int,
) : () -> Any? {

  companion object {
    const val BACK_PRESS_CALLBACK = 0
    const val PLAYER_BUILDER = 1
  }

  /**
   * Returns Unit after navigating back, the built j0_2 for PLAYER_BUILDER, and a new
   * VideoFragmentDelegate for any other kind.
   */
  override operator fun invoke(): Any {
    return when (kind) {
      BACK_PRESS_CALLBACK -> {
        (fragment.requireContext().applicationContext as App)
          .logEvent("ClickButton.Video.SystemBack", null)
        // This navigates the same way as the BACK button, but it does not check the lock.
        fragment.findNavController().popBackStack()
        Unit
      }
      PLAYER_BUILDER -> {
        val builder = ExoPlayer.Builder(fragment.requireContext())
        // The builder must not have been used before; mark it as used
        builder.build()
      }
      else -> VideoEventListener(fragment)
    }
  }
}
