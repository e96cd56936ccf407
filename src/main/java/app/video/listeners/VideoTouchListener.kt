package app.video.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment

/** Feeds the player view's touches to the gestures; lifting the finger after a long press resumes playback. */
class VideoTouchListener(val fragment: VideoFragment, val gestureDetector: GestureDetector) : View.OnTouchListener {
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    // The detector sees every event first, so a long press can set pausedByLongPress before the UP
    // is checked.
    gestureDetector.onTouchEvent(event)
    if (event.action == MotionEvent.ACTION_UP && fragment.pausedByLongPress) {
      fragment.pausedByLongPress = false
      fragment.startPlayback()
    }
    // Always true: the view consumes every touch.
    return true
  }
}
