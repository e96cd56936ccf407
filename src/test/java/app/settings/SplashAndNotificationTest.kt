/*
 * Robolectric tests for two start-up paths: a tab saved in the repository must reach the
 * downloader's queue once the splash hands over to home, and download-complete broadcasts must
 * post notifications that open MainActivity. Each test works on the Robolectric application cast
 * to App. tearDown stops Koin after every test. The broadcast helper sends an intent limited to
 * the app's package and then runs the main looper, so the receiver has finished before the shadow
 * NotificationManager's list of posted notifications is read.
 */
package app.settings

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.hls.nav
import app.hls.waitUntil
import browser.Tab
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.utils.DownloadCompletedReceiver
import model.TabItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SplashAndNotificationTest {

    @After
    fun tearDown() {
        // Koin's context is global to the process, so it is stopped after each test to keep it
        // from carrying into the next test's application.
        stopKoin()
    }

    /**
     * This is a getter, so the application is fetched again on each access; the cast throws if the
     * application is not an App.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun splashHandsHomeTheSavedTabsAndLeavesTheBackStack() {
        // The save runs on a separate thread and join blocks until it ends, so the tab is stored
        // before MainActivity is built.
        thread { app.repository.saveTab(TabItem(4, "https://example.com/saved")) }.join()
        // ACTION_MAIN with CATEGORY_LAUNCHER, restricted to this package, is the intent a
        // home-screen icon sends.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitUntil { activity.nav().currentDestination?.id == R.id.homeFragment }
        // Exactly one home entry is required, so the splash's hand-off must not stack a second
        // home destination.
        assertEquals(1, activity.nav().currentBackStack.value.count { it.destination.id == R.id.homeFragment })
        assertTrue(activity.nav().currentBackStack.value.none { it.destination.id == R.id.splashFragment })
        // The saved id 4 and URL must come back as an equal Tab in the queue; the !! fails if the
        // queue LiveData has no value yet.
        assertTrue(activity.downloader.queue.value!!.any { it.tab == Tab(4, "https://example.com/saved") })
    }

    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notifications() = shadowOf(manager).allNotifications

    private fun broadcast(action: String, id: Long?) {
        val intent = Intent(action).setPackage(app.packageName)
        // When id is null the extra is left out, which is how the missing-id case is produced.
        id?.let { intent.putExtra("extra_download_id", it) }
        app.sendBroadcast(intent)
        // The broadcast is delivered through the main looper, so idling it runs the receiver
        // before any assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun finishedDownloadPostsANotificationThatOpensTheApp() {
        broadcast("android.intent.action.DOWNLOAD_COMPLETE", 7L)
        // single() fails if zero notifications or more than one were posted.
        val posted = notifications().single()
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(posted.channelId).importance)
        assertEquals("Download are finished", posted.extras.getCharSequence("android.title").toString())
        assertEquals("Download with ID 7 finished!", posted.extras.getCharSequence("android.text").toString())
        // The shadow PendingIntent exposes the Intent it would fire when the notification is
        // tapped.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertTrue(opens.getBooleanExtra("start_from_notification", false))

        broadcast("android.intent.action.DOWNLOAD_COMPLETE", 8L)
        // A second download adds a notification instead of replacing the first, so the two posts
        // must not share a notification id.
        assertEquals(2, notifications().size)
    }

    @Test
    fun noIdOtherActionOrNoIntentPostsNothing() {
        // All three cases must post nothing: the intent has no id, the action is not
        // download-complete, and the intent is null; the last two call the receiver directly.
        broadcast("android.intent.action.DOWNLOAD_COMPLETE", null)
        val receiver = DownloadCompletedReceiver()
        receiver.onReceive(app, Intent("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED").putExtra("extra_download_id", 9L))
        receiver.onReceive(app, null)
        assertEquals(0, notifications().size)
    }
}
