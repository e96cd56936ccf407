package app.video.listeners

import com.google.android.exoplayer2.Player
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment

/** When the video ends, the play button and the controls come back. */
class VideoEventListener(val fragment: VideoFragment) : Player.Listener {
  override fun onPlaybackStateChanged(playbackState: Int) {
    // Only STATE_ENDED acts; idle, buffering and ready changes are ignored.
    if (playbackState == Player.STATE_ENDED) fragment.pausePlayback()
  }
}
