/*
 * Maps seek bar drags to player seeks and holds off the fragment's delayed hide work while the
 * user drags. Progress is read as a percentage of the duration, so progress 50 on a 120000 ms
 * video seeks to 60000 ms. Touch start clears all pending hideHandler callbacks, and touch end
 * reposts DelayedUpdateRunnable with code 3 after 2000 ms. Both happen only while the player is
 * playing.
 */
package app.video.listeners

import android.widget.SeekBar
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment

/**
 * Listener for seek bar interactions.
 */
class VideoSeekBarListener(val fragment: VideoFragment) :
  SeekBar.OnSeekBarChangeListener {

  override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    if (!fromUser) return
    // Programmatic progress updates and locked controls never seek.
    if (fragment.binding.ivLock.isSelected) return
    (fragment.requireContext().applicationContext as App)
      .logEvent("ClickButton.Video.Progress", null)
    (fragment.player.seekTo(((progress.toFloat() / 100) * fragment.player.duration).toLong()))
    fragment.binding.tvCurTime.text = fragment.formatTime(fragment.player.currentPosition)
  }

  override fun onStartTrackingTouch(seekBar: SeekBar) {
    if (fragment.player.isPlaying) {
      fragment.hideHandler.removeCallbacksAndMessages(null)
    }
  }

  override fun onStopTrackingTouch(seekBar: SeekBar) {
    if (fragment.player.isPlaying) {
      fragment.hideHandler.postDelayed(
        DelayedUpdateRunnable(fragment, 3),
        2000L,
      )
    }
  }
}
