/*
 * Turns touch gestures on the video surface into overlay and playback changes on the fragment. A
 * confirmed single tap toggles clInterface. When the tap shows it while ivPause is visible, it
 * posts DelayedUpdateRunnable with code 2 on hideHandler after 2000 ms. A long press pauses the
 * player only while it is playing and sets pausedByLongPress.
 */
package app.video.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment

/**
 * Consolidated gesture listener for video playback.
 *
 * Handles:
 * - Single tap (showing/hiding controls)
 * - Long press (pausing the video while it plays)
 */
class VideoGestureListener(val fragment: VideoFragment) :
  GestureDetector.SimpleOnGestureListener() {

  companion object {
    const val INITIAL_STATE = 0
  }

  override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
    (fragment.requireContext().applicationContext as App)
      .logEvent("ClickButton.Video.SingleTap", null)

    if (fragment.binding.clInterface.visibility == View.VISIBLE) {
      fragment.binding.clInterface.visibility = View.GONE
    } else {
      fragment.binding.clInterface.visibility = View.VISIBLE
      if (fragment.binding.ivPause.visibility == View.VISIBLE) {
        fragment.hideHandler.postDelayed(
          DelayedUpdateRunnable(fragment, 2),
          2000L,
        )
      }
    }
    // Returning true marks the single tap as consumed.
    return true
  }

  override fun onLongPress(e: MotionEvent) {
    (fragment.requireContext().applicationContext as App)
      .logEvent("ClickButton.Video.LongPress", null)
    if ((fragment.player.isPlaying)) {
      fragment.pausePlayback()
      fragment.pausedByLongPress = true
    }
  }
}
