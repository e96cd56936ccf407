/*
 * Routes clicks from the video control buttons to the player fragment, picking the behaviour from
 * the action code fixed at construction. Every click is first logged through App.logEvent. Each
 * branch except the lock toggle then returns early while ivLock is selected. The lock branch flips
 * ivLock and enables the progress bar only when unlocked, and the seek bar listener checks the
 * same ivLock state.
 */
package app.video.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment

/**
 * Combined click listener for video control buttons.
 * Any action value other than the listed ones toggles the control lock.
 *
 * Usage: buttonPlay.setOnClickListener(VideoControlClickListener(fragment, VideoControlClickListener.PLAY))
 */
class VideoControlClickListener(
  val fragment: VideoFragment,
  val action: Int,
) : View.OnClickListener {

  /**
   * These are the named action codes. Any other value, such as 4, falls to the else branch and
   * toggles the lock.
   */
  companion object {
    const val PLAY = 0
    const val PAUSE = 1
    const val BACK = 2
    const val MUTE = 3
  }

  override fun onClick(view: View) {
    when (action) {
      PLAY -> {
        (fragment.requireContext().applicationContext as App)
          .logEvent("ClickButton.Video.Play", null)
        // The event is logged before this check, so clicks made while locked are still recorded.
        if (fragment.binding.ivLock.isSelected) return
        fragment.startPlayback()
      }
      PAUSE -> {
        (fragment.requireContext().applicationContext as App)
          .logEvent("ClickButton.Video.Pause", null)
        if (fragment.binding.ivLock.isSelected) return
        fragment.pausePlayback()
      }
      BACK -> {
        (fragment.requireContext().applicationContext as App)
          .logEvent("ClickButton.Video.Back", null)
        if (fragment.binding.ivLock.isSelected) return
        fragment.findNavController().popBackStack()
      }
      MUTE -> {
        (fragment.requireContext().applicationContext as App)
          .logEvent("ClickButton.Video.Mute", null)
        if (fragment.binding.ivLock.isSelected) return
        // The volume is chosen from the mute state before that state flips. An unselected ivMute
        // gives volume 0F and then becomes selected.
        fragment.player.volume = if (!fragment.binding.ivMute.isSelected) 0F else 1F
        fragment.binding.ivMute.isSelected = !fragment.binding.ivMute.isSelected
      }
      else -> {
        (fragment.requireContext().applicationContext as App)
          .logEvent("ClickButton.Video.Lock", null)
        fragment.binding.ivLock.run { isSelected = !isSelected }
        // The progress bar follows the new lock state, so seeking is disabled while locked.
        fragment.binding.videoProgressBar.isEnabled = !fragment.binding.ivLock.isSelected
      }
    }
  }
}
