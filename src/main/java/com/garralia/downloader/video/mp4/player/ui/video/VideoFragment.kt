/*
 * Plays one video, whose URI and title come from navigation arguments, in an ExoPlayer with
 * overlay controls. The player is built lazily, bound in onViewCreated, and released and replaced
 * in onDestroyView, so each new view gets a fresh one. Position and playing state pass from the
 * saved bundle in onCreate to onViewCreated, and are captured again in onPause and
 * onSaveInstanceState. While resumed, a main-thread loop refreshes the time labels and seek bar
 * every 100 ms.
 */
package com.garralia.downloader.video.mp4.player.ui.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

import databinding.VideoBinding

import utils.setOnBackPressed

import app.video.listeners.VideoControlClickListener
import app.video.listeners.VideoDeferredAction
import app.video.listeners.VideoEventListener
import app.video.listeners.VideoGestureListener
import app.video.listeners.VideoSeekBarListener
import app.video.listeners.VideoTouchListener
import app.video.listeners.VideoViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class VideoFragment() : Fragment() {

    lateinit var binding: VideoBinding

    private val viewModel: VideoViewModel by navArgs()
    /**
     * Whether playback restarts when the view is built; set in onCreate from saved state and in
     * onPause from the player.
     */
    private var isPlaying = false
    /**
     * Start position in milliseconds for the next onViewCreated; stays 0 unless a saved bundle
     * supplied one.
     */
    private var initTime = 0L

    /**
     * Created on first access, because the builder needs a context, which exists only once the
     * fragment is attached. A view made again after onDestroyView() gets a new one.
     */
    private var playerHolder: Lazy<ExoPlayer> = lazy { ExoPlayer.Builder(requireContext()).build() }
    /**
     * Kept apart from handler so that pausePlayback cancelling the pending interface hide does not
     * stop the progress loop.
     */
    val hideHandler by lazy { Handler(Looper.getMainLooper()) }
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val eventListener: Lazy<VideoEventListener> = lazy { VideoEventListener(this) }

    private var isPlayReceived = false
    var pausedByLongPress = false

    /**
     * Reads the milliseconds as an instant after the epoch in UTC, so no zone offset shifts the
     * minutes; 75,000 ms gives "01:15". Hours are not printed, so 3,675,000 ms also gives "01:15".
     */
    fun formatTime(timeMs: Long): String {
        val format = SimpleDateFormat("mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(timeMs))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoBinding.inflate(inflater, container, false)
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val videoUri = viewModel.data?.let { Uri.parse(it) }
        val mediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .build()
        player.clearMediaItems()
        player.setMediaItem(mediaItem)
        player.prepare()
        // Prepared but held paused; the seekTo and isPlaying check below then decide where and
        // whether it starts.
        player.playWhenReady = false

        binding.playerView.player = player
        player.seekTo(initTime)
        if (isPlaying) startPlayback()

        binding.tvTitle.text = viewModel.name

        binding.ivBack.setOnClickListener(
            VideoControlClickListener(this, 2)
        )

        binding.ivPlay.setOnClickListener(
            VideoControlClickListener(this, 0)
        )

        binding.ivPause.setOnClickListener(
            VideoControlClickListener(this, 1)
        )

        val gestureDetector = GestureDetector(
            requireContext(),
            VideoGestureListener(this)
        )
        binding.playerView.setOnTouchListener(
            VideoTouchListener(
                this,
                gestureDetector
            )
        )


        binding.ivLock.isSelected = false
        binding.ivLock.setOnClickListener(
            VideoControlClickListener(this, 4)
        )

        binding.ivMute.isSelected = false
        binding.ivMute.setOnClickListener(
            VideoControlClickListener(this, 3)
        )

        binding.videoProgressBar.setOnSeekBarChangeListener(VideoSeekBarListener(this))

        (requireContext().applicationContext as App).logEvent("StartFragment.Video", null)

        setOnBackPressed(this, VideoDeferredAction(this, 0))
    }

    /**
     * Reschedules itself every 100 ms until onPause clears handler, and onResume starts it again.
     * Progress is a percentage: at 30,000 ms of 120,000 ms the bar is set to 25.
     */
    private fun updateProgress() {
        binding.tvCurTime.text = formatTime(player.currentPosition)
        binding.tvAllTime.text = requireContext().getString(
            R.string.all_duration,
            formatTime(player.duration)
        )
        binding.videoProgressBar.progress =
            (player.currentPosition.toFloat() / player.duration * 100).toInt()

        handler.postDelayed({ updateProgress() }, 100)
    }

    val player: ExoPlayer
        get() = playerHolder.value

    override fun onResume() {
        player.addListener(eventListener.value)
        updateProgress()
        super.onResume()
    }

    override fun onStart() {
        // Uses its own handler, so onPause clearing handler does not cancel this flag being set
        // 200 ms after start.
        Handler(Looper.getMainLooper()).postDelayed({ isPlayReceived = true }, 200)
        super.onStart()
    }

    override fun onPause() {
        // Read before pausePlayback, so it keeps whether the video was running at the moment of
        // pausing.
        isPlaying = player.isPlaying
        pausePlayback()
        player.removeListener(eventListener.value)
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    fun startPlayback() {
        player.play()
        with(binding) {
            ivPlay.isVisible = false
            ivPause.isVisible = true
            // The overlay hides after 2 seconds unless pausePlayback cancels this first.
            hideHandler.postDelayed({ clInterface.isVisible = false }, 2000)
        }
    }

    fun pausePlayback() {
        player.pause()
        binding.ivPlay.isVisible = true
        binding.ivPause.isVisible = false
        binding.clInterface.isVisible = true
        hideHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        player.release()
        // The new lazy calls requireContext only on first access, when the next view is built and
        // the fragment is attached.
        playerHolder = lazy { ExoPlayer.Builder(requireContext()).build() }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_TIME, player.currentPosition)
        outState.putBoolean(KEY_PLAYING, isPlaying)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any view exists, so the restored values are set when onViewCreated seeks and
        // decides whether to play.
        if (savedInstanceState != null) {
            val time = savedInstanceState.getLong(KEY_TIME)
            val playing = savedInstanceState.getBoolean(KEY_PLAYING)
            initTime = time
            isPlaying = playing
        }
        super.onCreate(savedInstanceState)
    }

    private companion object {
        const val KEY_TIME = "initTime"
        const val KEY_PLAYING = "isPlaying"
    }
}
