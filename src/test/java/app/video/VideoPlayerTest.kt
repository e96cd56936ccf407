/*
 * Tests the video player screen as reached from the files list. openClip launches MainActivity as
 * a launcher would and waits for home. It then has ffmpeg write a 10-second mp4 into filesDir,
 * inserts a FileItem row for it, opens the files screen and taps the first row. It returns once
 * VideoFragment's view shows a total time of "/ 00:10". The tests then press controls through the
 * fragment's binding and check ExoPlayer's state. The idle helper advances the main looper clock
 * so that delayed tasks, such as hiding the controls or detecting a long press, actually run.
 * tearDown restores the default time zone, which one test changes, and stops Koin.
 */
package app.video

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import app.hls.host
import app.hls.nav
import app.hls.waitUntil
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment
import com.garralia.downloader.video.mp4.player.ui.video.VideoFragment
import model.FileItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.google.android.exoplayer2.Player
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration
import java.util.TimeZone
import kotlin.concurrent.thread

/** The player screen, opened from the files list on a 10-s mp4 that ffmpeg makes. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    /**
     * The zone is captured when the test instance is built, so a zone set inside a test can be
     * restored afterwards.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    /**
     * single() requires exactly one VideoFragment among the host's children.
     */
    private fun MainActivity.video() = host().childFragmentManager.fragments.filterIsInstance<VideoFragment>().single()

    /**
     * idleFor moves Robolectric's main looper clock forward by ms and runs every task that falls
     * due in that span.
     */
    private fun idle(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // The event's down time and event time are both now, it lands at (10, 10) and has no meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /**
     * The controller is returned, not just the activity, so a test can call recreate on it.
     */
    private fun openClip(): ActivityController<MainActivity> {
        val app = (org.robolectric.RuntimeEnvironment.getApplication() as App)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment }
        val mp4 = File(activity.filesDir, "clip.mp4")
        // ffmpeg must be on the PATH. lavfi testsrc produces 10 s at 10 fps, which is 100 frames
        // of 160×120, encoded as H.264 yuv420p. -y overwrites an old clip and -v error suppresses
        // log output.
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=10:size=160x120:rate=10",
            "-c:v", "libx264", "-pix_fmt", "yuv420p", mp4.path).start()
        // Any exit code other than 0 means the clip was not written, and the test fails here.
        assertEquals(0, ffmpeg.waitFor())
        val repository = (activity.application as App).repository
        // The insert is joined so the row exists before the files list is opened.
        thread { repository.insertFile(FileItem(title = "Clip", isLoaded = true, curSize = 100, destination = mp4.path)) }.join()
        activity.nav().navigate(R.id.action_home_to_files)
        // This is a lambda so the fragment is looked up afresh on each call; it may not exist yet
        // during the first checks.
        val files = { activity.host().childFragmentManager.fragments.filterIsInstance<FilesFragment>().singleOrNull() }
        waitUntil { files()?.view != null && files()!!.binding.rvFiles.getChildAt(0) != null }
        files()!!.binding.rvFiles.getChildAt(0).performClick()
        waitUntil { activity.nav().currentDestination?.id == R.id.videoFragment }
        // "/ 00:10" shows the player has read the clip's length: 10 000 ms formatted as mm:ss.
        waitUntil { activity.host().childFragmentManager.fragments.any { it is VideoFragment && it.view != null } && activity.video().binding.tvAllTime.text == "/ 00:10" }
        return controller
    }

    @Test
    fun fileFromListShowsTitleAndDurationAndItsControlsWork() {
        // A zone half an hour off UTC must not shift the times shown ("30:10").
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // The label is checked with the zone at UTC+5:30, where a zone-shifted format would read
        // "30:10".
        val activity = openClip().get()
        val video = activity.video()
        val b = video.binding
        assertEquals("Clip", b.tvTitle.text)

        b.ivPlay.performClick()
        assertTrue(video.player.playWhenReady)
        assertTrue(b.ivPause.visibility == View.VISIBLE && b.ivPlay.visibility == View.GONE)
        // After 2100 ms of playing with no touch, the control overlay must be hidden.
        idle(2100)
        assertEquals(View.GONE, b.clInterface.visibility)
        touch(b.playerView, MotionEvent.ACTION_DOWN)
        touch(b.playerView, MotionEvent.ACTION_UP)
        // A down and up on the player, followed by 400 ms, brings the controls back.
        idle(400)
        assertEquals(View.VISIBLE, b.clInterface.visibility)

        b.ivPause.performClick()
        assertFalse(video.player.playWhenReady)
        assertTrue(b.ivPlay.visibility == View.VISIBLE && b.ivPause.visibility == View.GONE)

        b.ivMute.performClick()
        assertTrue(b.ivMute.isSelected)
        // Mute sets the volume to 0, and the next tap puts it back to 1.
        assertEquals(0f, video.player.volume)
        b.ivMute.performClick()
        assertEquals(1f, video.player.volume)

        // Dragging to 50 % seeks to the middle and shows the new time.
        val seekListener = shadowOf(b.videoProgressBar).onSeekBarChangeListener
        // Progress 50 reported as from the user: 50 % of 10 000 ms is 5000 ms, checked with ±100
        // ms tolerance, and shown as "00:05".
        seekListener.onProgressChanged(b.videoProgressBar, 50, true)
        assertEquals(5000.0, video.player.currentPosition.toDouble(), 100.0)
        assertEquals("00:05", b.tvCurTime.text)

        // Locked: the seek bar is off, and play, mute and seeking do nothing.
        b.ivLock.performClick()
        assertTrue(b.ivLock.isSelected)
        assertFalse(b.videoProgressBar.isEnabled)
        b.ivPlay.performClick()
        b.ivMute.performClick()
        // While locked, progress 10 would mean 1000 ms; the position must stay at 5000.
        seekListener.onProgressChanged(b.videoProgressBar, 10, true)
        assertFalse(video.player.playWhenReady)
        assertEquals(1f, video.player.volume)
        assertEquals(5000.0, video.player.currentPosition.toDouble(), 100.0)
        b.ivLock.performClick()
        assertTrue(b.videoProgressBar.isEnabled)
        b.ivBack.performClick()
        idle(100)
        // The back button leaves the player and returns to the files screen.
        assertEquals(R.id.filesFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun pauseOrSeekWhilePlayingKeepTheControlsAndTheClockRight() {
        val video = openClip().get().video()
        val b = video.binding
        b.ivPlay.performClick()
        idle(2100)
        // A tap shows the controls and schedules their hiding; pausing must cancel it.
        touch(b.playerView, MotionEvent.ACTION_DOWN)
        touch(b.playerView, MotionEvent.ACTION_UP)
        idle(400)
        b.ivPause.performClick()
        // At 2500 ms after the pause, a pending hide would already have fired, so the controls
        // still showing proves it was cancelled.
        idle(2500)
        assertEquals(View.VISIBLE, b.clInterface.visibility)

        // Starting a drag while playing must not stop the time display.
        b.ivPlay.performClick()
        val seekListener = shadowOf(b.videoProgressBar).onSeekBarChangeListener
        seekListener.onStartTrackingTouch(b.videoProgressBar)
        seekListener.onStopTrackingTouch(b.videoProgressBar)
        // Blanking the time and idling 300 ms proves the periodic time update is still running and
        // rewrites the label.
        b.tvCurTime.text = ""
        idle(300)
        assertTrue(b.tvCurTime.text.isNotEmpty())

        // A long press pauses; lifting the finger resumes.
        touch(b.playerView, MotionEvent.ACTION_DOWN)
        // Holding the finger down for 1000 ms counts as a long press.
        idle(1000)
        assertFalse(video.player.playWhenReady)
        assertTrue(video.pausedByLongPress)
        touch(b.playerView, MotionEvent.ACTION_UP)
        // Lifting the finger resumes playback at once, with no idle needed.
        assertTrue(video.player.playWhenReady)
    }

    @Test
    fun positionAndPlayingSurviveRecreationAndBackPops() {
        val controller = openClip()
        val b = controller.get().video().binding
        b.ivPlay.performClick()
        // Progress 60 maps to 6000 ms of the 10-second clip.
        shadowOf(b.videoProgressBar).onSeekBarChangeListener.onProgressChanged(b.videoProgressBar, 60, true)
        waitUntil { controller.get().video().player.isPlaying }
        // recreate destroys and rebuilds the activity as a configuration change would, so the
        // fragment must restore its position and play state.
        controller.recreate()
        val activity = controller.get()
        waitUntil { activity.host().childFragmentManager.fragments.any { it is VideoFragment && it.view != null } && activity.video().player.playbackState == Player.STATE_READY }
        val video = activity.video()
        // The check uses >= rather than equality because playback may advance past 6000 ms while
        // the activity is rebuilt.
        assertTrue(video.player.currentPosition >= 6000)
        assertTrue(video.player.playWhenReady)
        assertEquals(View.VISIBLE, video.binding.ivPause.visibility)

        // Another screen on top and back again: the new view gets a player that works.
        activity.nav().navigate(R.id.userAgreementFragment)
        // The same fragment instance stays alive while only its view is destroyed; after the pop
        // it must build a new view whose player reaches READY.
        waitUntil { video.view == null }
        activity.nav().popBackStack()
        waitUntil { video.view != null && video.player.playbackState == Player.STATE_READY }

        activity.onBackPressedDispatcher.onBackPressed()
        idle(100)
        assertEquals(R.id.filesFragment, activity.nav().currentDestination?.id)
        // System back must record "ClickButton.Video.SystemBack" under the log tag "Analytics",
        // which ShadowLog captures.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "ClickButton.Video.SystemBack" })
    }
}
