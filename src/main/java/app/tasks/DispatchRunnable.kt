package app.tasks

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.view.View

import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.splash.SplashFragment

import androidx.core.content.res.ResourcesCompat.FontCallback as b_2
import androidx.core.os.HandlerCompat
import androidx.profileinstaller.ProfileInstaller
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage as f2_2
import com.google.android.exoplayer2.util.Log

import splash.SplashTask

import java.util.Random
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref


/**
 * Runs one of several deferred tasks; [kind] selects the task, [owner] and [argument]
 * are the values it works on.
 */
class DispatchRunnable : Runnable {

    val kind: Int
    val argument: Any?
    val owner: Any?

    constructor(owner: Any?, kind: Int, argument: Any?) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    override fun run() {
        when (kind) {
            1 -> (owner as b_2).onFontRetrieved(argument as Typeface)
            4 -> {
                val r0: Throwable = argument as Throwable
                throw (r0)
            }
            5 -> {
                val ctx: Context = argument as Context
                val h: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
                // The bound is always 1000, so the delay falls between 5000 and 5999 milliseconds.
                val jitter = Random().nextInt(Math.max(1000, 1))
                h.postDelayed({ ProfileInstaller.writeProfile(ctx) }, (jitter + 5000).toLong())
            }
            8 -> {
                val view: View = owner as View
                val fragment = argument as SplashFragment
                // Wait until the application finished its start-up work.
                (view.context.applicationContext as App).latch.await()
                val repository = (view.context.applicationContext as App).repository
                val callback = androidx.lifecycle.NavigationAction(12, fragment)
                val attempts = Ref.IntRef()
                // The splash task gets ten attempts.
                attempts.element = 10
                val task = SplashTask(repository, fragment, attempts, callback, 0)
                fragment.splashTask = task
                task.run()
            }
            10 -> {
                val message: f2_2 = argument as f2_2
                try {
                    // The empty lock only waits for any holder of the message's monitor to release
                    // it before delivery.
                    synchronized(message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // The message is marked processed even when delivery throws.
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            22 -> {
                val provider = owner as e8.r_2
                val delegate: k8.a_2 = argument as k8.a_2
                // The sentinel value marks a provider that has not been given its delegate; a
                // second call fails.
                if (provider.b !== e8.r_2.d)
                    throw IllegalStateException("provide() can be called only once.")
                // Pending state is swapped out under the provider's lock so only one caller takes
                // it.
                val handler: c4.q? = synchronized(provider) {
                    val pending = provider.a
                    provider.a = null
                    provider.b = delegate
                    pending
                }
                handler!!
            }
            23 -> {
                val lazySet = owner as e8.p_2
                val event: k8.a_2 = argument as k8.a_2
                var value: Any? = event
                synchronized(lazySet) {
                    // Before the set of values exists, the raw event is stored; afterwards its
                    // resolved value is added.
                    val target = if (lazySet.b == null) {
                        lazySet.a
                    } else {
                        val values = lazySet.b
                        value = event.get()
                        values
                    }
                    (target as MutableSet<Any?>).add(value)
                }
            }
            25 -> {
                val factory = owner as f8.a_2
                val command: Runnable = argument as Runnable
                // Priority and thread policy are applied on the worker thread itself before the
                // command runs.
                Process.setThreadPriority(factory.c)
                val policy: StrictMode.ThreadPolicy? = factory.d
                if (policy != null) StrictMode.setThreadPolicy(policy)
                command.run()
            }
            26 -> {
                val callable = owner as Callable<*>
                val completer = argument as k5.e_2
                try {
                    // Any exception from the callable completes the result with that failure
                    // instead of propagating.
                    val result: Any? = callable.call()
                    (completer.u as f8.i_2).i(result)
                } catch (e: Exception) {
                    (completer.u as f8.i_2).j(e)
                }
            }

            else -> {
                throw NullPointerException()
            }
        }
    }
}
