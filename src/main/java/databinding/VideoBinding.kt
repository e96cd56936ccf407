/*
 * Finds the player screen's views by id when the binding is constructed. These are the
 * StyledPlayerView that shows the video, the ConstraintLayout holding the controls, the back,
 * play, pause, lock and mute icons, the progress SeekBar and the two time labels. Callers go
 * through the companion's inflate, which inflates fragment_video and wraps the resulting view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.garralia.downloader.video.mp4.player.R
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Binding of fragment_video, the player screen. */
class VideoBinding(private val rootView: View) : ViewBinding {
    val playerView: StyledPlayerView = rootView.findViewById(R.id.playerView)
    val clInterface: ConstraintLayout = rootView.findViewById(R.id.clInterface)
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    val ivPlay: ImageView = rootView.findViewById(R.id.ivPlay)
    val ivPause: ImageView = rootView.findViewById(R.id.ivPause)
    val ivLock: ImageView = rootView.findViewById(R.id.ivLock)
    val ivMute: ImageView = rootView.findViewById(R.id.ivMute)
    /**
     * The progress bar is a plain SeekBar, not a control of StyledPlayerView, so whatever sets its
     * range and position lives outside the player view.
     */
    val videoProgressBar: SeekBar = rootView.findViewById(R.id.videoProgressBar)
    val tvCurTime: TextView = rootView.findViewById(R.id.tvCurTime)
    val tvAllTime: TextView = rootView.findViewById(R.id.tvAllTime)

    /**
     * The same view every field was looked up under.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Static for Java callers; arguments pass unchanged to LayoutInflater.inflate.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            VideoBinding(inflater.inflate(R.layout.fragment_video, parent, attachToParent))
    }
}
