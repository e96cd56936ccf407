/*
 * Shared helpers for the Robolectric screen tests. launchHome starts MainActivity with optional
 * string preferences, and the MainActivity extensions reach the navigation host, its controller
 * and the current HomeFragment. waitUntil drives the paused main looper until a condition holds.
 * serve stands up a throwaway HTTP server for playlist fetches.
 */
package app.hls

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garralia.downloader.video.mp4.player.MainActivity
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.home.HomeFragment
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** Starts the app from its launcher intent and waits until the splash has handed over to home. */
fun launchHome(prefs: Map<String, String> = emptyMap()): MainActivity {
    val app = ApplicationProvider.getApplicationContext<App>()
    // commit writes synchronously, so the preferences are in place before the activity reads them
    // on start.
    app.getPreferences().edit().apply { prefs.forEach { (k, v) -> putString(k, v) } }.commit()
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    // setup runs the activity through create, start, resume and visible.
    val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    waitUntil { activity.host().childFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
    return activity
}

fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

fun MainActivity.nav(): NavController = host().navController

/**
 * Throws if no HomeFragment is among the host's children, so call it only while home is shown.
 */
fun MainActivity.home() = host().childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

/** Runs the main looper until [done] holds (at most 10 s), then asserts it. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        // The sleep gives worker threads time to post back. idleFor then runs main-looper tasks
        // that fall due within 50 ms of looper time.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    // The condition is checked once more after the loop, so a timeout fails the test instead of
    // returning silently.
    assertTrue(done())
}

/** A local HTTP server on 127.0.0.1 answering each path with its text. */
fun serve(files: Map<String, String>): HttpServer {
    // Port 0 lets the system choose a free port. Tests read it back from server.address.port.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
        val body = files[exchange.requestURI.path]?.toByteArray()
        // Unknown paths get 404 with length -1, which sends no body. Known paths get 200 and the
        // body's byte length.
        exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
        exchange.close()
    }
    server.start()
    return server
}
