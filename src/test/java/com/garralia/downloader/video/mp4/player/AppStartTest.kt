/*
 * Checks that the launcher intent resolves to MainActivity, that the nav graph starts at the
 * splash, and that home is reached. It then draws the window's decor view into a bitmap and writes
 * it out as a PNG. Native graphics mode and a 360×640 dp xhdpi configuration make the drawing
 * produce real pixels at a phone-sized screen.
 */
package com.garralia.downloader.video.mp4.player

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garralia.downloader.video.mp4.player.app.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Starts the app as a phone would and saves the screen it reaches as target/app-start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherIntentShowsSplashThenHome() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolution goes through the package manager with no flags, so it checks the manifest's
        // launcher entry.
        val component = app.packageManager.resolveActivity(launch, 0)?.activityInfo
        assertEquals(MainActivity::class.java.name, component?.name)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val navController: NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        assertEquals(R.id.splashFragment, navController.graph.startDestinationId)

        // The splash waits on a background thread, then posts the way home.
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s of wall-clock time. Each pass sleeps 20 ms of real time so the splash's
        // background thread can progress, then advances the main looper by 50 ms so anything it
        // posted runs.
        while (navController.currentDestination?.id != R.id.homeFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertNotNull(activity.downloader)

        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height, so this also fails when
        // the window was never laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test JVM's working directory.
        val png = File("target/app-start.png")
        png.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect here.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
