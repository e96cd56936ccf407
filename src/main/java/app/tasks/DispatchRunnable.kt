/*
 * Bundles many unrelated deferred actions into one Runnable: the kind fixed at construction picks
 * a branch in run, which casts owner and argument to the types that branch expects and acts on
 * them. Because all three fields are set once, a task can be built on one thread and run later on
 * another. Several branches lock the object they change before touching shared collections or
 * fields, and some rethrow or wrap failures so they reach the thread that runs the task.
 */
package app.tasks

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View

import androidx.fragment.app.n1_2

import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.splash.SplashFragment
import com.google.android.gms.internal.measurement.v4_2

import androidx.core.content.res.ResourcesCompat.FontCallback as b_2
import androidx.core.os.HandlerCompat
import androidx.profileinstaller.ProfileInstaller
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage as f2_2
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log

import app.tasks.s_2

import splash.SplashTask

import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.Ref

import l3.g2_2
import l3.p2_2
import l3.r2_2
import l3.w1_2

/**
 * Runs one of several deferred tasks; [kind] selects the task, [owner] and [argument]
 * are the values it works on.
 */
class DispatchRunnable : Runnable {

    /**
     * Each handled value expects owner and argument of particular types, and a mismatch surfaces
     * only as a ClassCastException when run executes.
     */
    val kind: Int
    val argument: Any?
    val owner: Any?

    constructor(owner: s_2, command: Runnable) {
        // This constructor always yields kind 7, which runs the command and then calls a() on
        // owner.
        kind = 7
        argument = command
        this.owner = owner
    }

    /**
     * Nothing here checks that kind matches the types passed; the casts in run are the only check.
     */
    constructor(owner: Any?, kind: Int, argument: Any?) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    override fun run() {
        when (kind) {
            0 -> {
                val r0: s_2 = owner as s_2
                val r1: Runnable = argument as Runnable
                // The finally makes r0.a() run even when the command throws, and the exception
                // still leaves run afterwards. Kind 7 below does the same.
                try {
                    r1.run()
                } finally {
                    r0.a()
                }
            }
            1 -> (owner as b_2).onFontRetrieved(argument as Typeface)
            2 -> {
                val r0 = owner as androidx.fragment.app.i_2
                val r1: n1_2 = argument as n1_2
                r0.b()
                if (androidx.fragment.app.q0_2.H(2)) {
                    r1.toString()
                }
            }
            4 -> {
                // Rethrows the stored throwable on whichever thread runs this task.
                val r0: Throwable = argument as Throwable
                throw (r0)
            }
            5 -> {
                val ctx: Context = argument as Context
                // The handler is bound to the main looper, so writeProfile runs on the main
                // thread.
                val h: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
                // The bound evaluates to 1000, so jitter is 0 to 999 and the write is delayed 5000
                // to 5999 ms; for example, jitter 312 gives 5312 ms.
                val jitter = Random().nextInt(Math.max(1000, 1))
                h.postDelayed({ ProfileInstaller.writeProfile(ctx) }, (jitter + 5000).toLong())
            }
            6 -> {
                val tracker = owner as l1.v_2
                val tables: Array<String> = argument as Array<String>
                val invalidationTracker = tracker.c as l1.r_2
                // Observers receive a copy, so later writes to the passed array do not reach them.
                val tableNames = Arrays.copyOf(tables, tables.size)
                // Iteration runs under the map's own monitor, so code that also locks it cannot
                // change the map mid-walk.
                synchronized(invalidationTracker.j) {
                    val iterator = invalidationTracker.j.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val observer = entry.key as l1.p_2
                        val wrapper = entry.value as l1.q
                        // Remote observers are notified elsewhere.
                        val isRemote = when ((observer as l1.e_2).b) {
                            1 -> true
                            else -> false
                        }
                        if (!isRemote) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            7 -> {
                val r1: Runnable = argument as Runnable
                val r0: s_2 = owner as s_2
                try {
                    r1.run()
                } finally {
                    r0.a()
                }
            }
            8 -> {
                val view: View = owner as View
                val fragment = argument as SplashFragment
                // Wait until the application finished its start-up work.
                (view.context.applicationContext as App).latch.await()
                val repository = (view.context.applicationContext as App).repository
                val callback = androidx.lifecycle.NavigationAction(12, fragment)
                // IntRef gives SplashTask a shared mutable counter, starting at 10, rather than a
                // copied value.
                val attempts = Ref.IntRef()
                attempts.element = 10
                val task = SplashTask(repository, fragment, attempts, callback, 0)
                // The task is stored on the fragment before it runs, on the thread that got past
                // the await above.
                fragment.splashTask = task
                task.run()
            }
            9 -> {
                val player = owner as l3.j0_2
                val update = argument as r5.c_2
                // Pending acknowledgements drop by the update's count; for example, 3 pending and
                // b of 2 leaves 1, so the state below is not applied yet.
                player.H -= update.b
                val pendingAcks = player.H
                // Values from d and g are kept on the player, so a later update that brings the
                // count to zero still applies them.
                if (update.d) {
                    player.I = update.c
                    player.J = true
                }
                if (update.g) {
                    player.K = update.e
                }
                // The new playback info is applied only once all pending operations are acknowledged.
                if (pendingAcks == 0) {
                    val newTimeline: r2_2 = (update.f as w1_2).a
                    // Only when player.i0.a.q() is false and newTimeline.q() is true are j0 and k0
                    // reset to -1 and 0.
                    if (!player.i0.a.q() && newTimeline.q()) {
                        player.j0 = -1
                        player.k0 = 0L
                    }
                    if (!newTimeline.q()) {
                        val timelines = Arrays.asList(*(newTimeline as g2_2).A)
                        // checkState throws unless the nested timelines match player.o in number,
                        // since they are paired by index below.
                        Assertions.checkState(timelines.size == player.o.size)
                        for (index in timelines.indices) {
                            (player.o[index] as l3.i0_2).b = timelines[index] as r2_2
                        }
                    }
                    var positionDiscontinuity = true
                    var position: Long = -9223372036854775807L
                    if (player.J) {
                        // A period id and position equal to the current playback info mean no
                        // discontinuity, and position keeps its initial constant.
                        if ((update.f as w1_2).b.equals(player.i0.b) && (update.f as w1_2).d == player.i0.r) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!newTimeline.q() && !(update.f as w1_2).b.a()) {
                                val info = update.f as w1_2
                                val periodId: n4.x_2 = info.b
                                val startPosition = info.d
                                val periodUid = periodId.a
                                val period: p2_2 = player.n
                                newTimeline.h(periodUid, period)
                                // h() fills the shared period object, whose x offsets the start;
                                // for example, start 2000 and x 500 give 2500.
                                position = startPosition + period.x
                            } else {
                                position = (update.f as w1_2).d
                            }
                        }
                    } else {
                        position = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // J is cleared before V, so a later update reports a discontinuity only if it
                    // sets d again.
                    player.J = false
                    player.V(
                        update.f as w1_2,
                        1,
                        player.K,
                        false,
                        positionDiscontinuity,
                        player.I,
                        position,
                        -1
                    )
                }
            }
            10 -> {
                val message: f2_2 = argument as f2_2
                try {
                    // A message cancelled before this task runs is not delivered.
                    synchronized(message) {
                        if (message.isCanceled) return
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // The message is marked as processed even when handleMessage throws,
                        // because this call sits in finally.
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The error is logged and then wrapped in an unchecked exception so it
                    // propagates out of run.
                    throw RuntimeException(e)
                }
            }
            11 -> {
                val dispatcher: v4_2 = owner as v4_2
                val decoderName: String = argument as String
                val listener = dispatcher.v as l3.g0_2
                val collector = listener.t.r as m3.x_2
                // The same eventTime is passed to X and to the event object built for it, and
                // kinds 18 and 20 follow this pattern.
                val eventTime = collector.W()
                collector.X(eventTime, 1012, m3.t_2(eventTime, decoderName, 1))
            }
            12 -> {
                val reference: p3.g_2 = owner as p3.g_2
                val format = argument as l3.s0_2
                val manager = reference.w
                // u is replaced and the reference added to n only when p is non-zero and v is
                // false; t!! throws if the looper is unset at that point.
                if (manager.p != 0 && !reference.v) {
                    val looper: Looper = manager.t!!
                    reference.u = manager.g(looper, reference.t, format, false)
                    manager.n.add(reference)
                }
            }
            13 -> {
                val mediaPeriod = owner as n4.r0_2
                val seekMap = argument as q3.v_2
                // R takes the seek map only while K is null; otherwise a new q built from the
                // large negative constant is used.
                mediaPeriod.R = if (mediaPeriod.K == null) seekMap else q3.q(-9223372036854775807L)
                mediaPeriod.S = seekMap.h()
                var unknownLength = false
                // T is true only when Y is false and h() returns that constant; U is then 7,
                // otherwise 1.
                if (!mediaPeriod.Y && seekMap.h() == -9223372036854775807L) {
                    unknownLength = true
                }
                mediaPeriod.T = unknownLength
                mediaPeriod.U = if (unknownLength) 7 else 1
                mediaPeriod.z.v(mediaPeriod.S, seekMap.f(), mediaPeriod.T)
                if (!mediaPeriod.O) {
                    mediaPeriod.r()
                }
            }
            14 -> {
                androidx.activity.f_2.s((owner as v4_2).v)
                throw NullPointerException()
            }
            15 -> {
                val loader = owner as t4.b_2
                val data: Uri = argument as Uri
                // B is cleared before b(data) runs, so that call sees the flag already false.
                loader.B = false
                loader.b(data)
            }
            16 -> u4.o_2.a(owner as u4.o_2, argument as List<Any?>)
            17 -> {
                val monitor = owner as l5.u_2
                val action: k5.s_2 = argument as k5.s_2
                // Only the read of b is locked; action.a runs outside the lock with the value
                // read.
                val current = synchronized(monitor.e) {
                    monitor.b
                }
                action.a(current)
            }
            18 -> {
                val dispatcher = owner as m5.w_2
                val decoderName: String = argument as String
                val collector = (dispatcher.b as l3.g0_2).t.r as m3.x_2
                val eventTime = collector.W()
                collector.X(eventTime, 1019, m3.t_2(eventTime, decoderName, 0))
            }
            19 -> {
                val dispatcher = owner as m5.w_2
                val videoSize: m5.y_2 = argument as m5.y_2
                val player = (dispatcher.b as l3.g0_2).t
                // The size is stored on the player before the event is sent through player.l.
                player.g0 = videoSize
                val event = o0.b_2(12, videoSize)
                player.l.d(25, event)
            }
            20 -> {
                val dispatcher = owner as m5.w_2
                val error: Exception = argument as Exception
                val collector = (dispatcher.b as l3.g0_2).t.r as m3.x_2
                val eventTime = collector.W()
                collector.X(eventTime, 1030, m3.o_2(eventTime, error, 0))
            }
            21 -> {
                val view = owner as n5.k_2
                val texture = argument as SurfaceTexture
                val oldTexture = view.z
                val oldSurface = view.A
                // Listeners move to the new surface before the old texture and surface are
                // released; when z and A were null, the safe calls skip the release.
                val surface = Surface(texture)
                view.z = texture
                view.A = surface
                for (listener in view.t as CopyOnWriteArrayList<l3.g0_2>) {
                    listener.t.S(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            22 -> {
                val provider = owner as e8.r_2
                val delegate: k8.a_2 = argument as k8.a_2
                // The sentinel value marks a provider that has not been given its delegate; a
                // second call fails. The pending handler then gets the delegate.
                if (provider.b !== e8.r_2.d)
                    throw IllegalStateException("provide() can be called only once.")
                // Taking and clearing the pending handler and storing the delegate happen in one
                // locked step; the handler is then called outside the lock, and !! throws if none
                // was pending.
                val handler: c4.q? = synchronized(provider) {
                    val pending = provider.a
                    provider.a = null
                    provider.b = delegate
                    pending
                }
                handler!!.a(delegate)
            }
            23 -> {
                val lazySet = owner as e8.p_2
                val event: k8.a_2 = argument as k8.a_2
                var value: Any? = event
                synchronized(lazySet) {
                    // While b is null, the event itself goes into a; once b exists, the result of
                    // event.get() goes into b.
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
                // Priority and the optional policy are set on the current thread before the
                // command runs and are not restored afterwards.
                Process.setThreadPriority(factory.c)
                val policy: StrictMode.ThreadPolicy? = factory.d
                if (policy != null) StrictMode.setThreadPolicy(policy)
                command.run()
            }
            26 -> {
                val callable = owner as Callable<*>
                val completer = argument as k5.e_2
                // An Exception from call() goes to j instead of escaping run, and a result goes to
                // i. Throwables that are not Exceptions still propagate.
                try {
                    val result: Any? = callable.call()
                    (completer.u as f8.i_2).i(result)
                } catch (e: Exception) {
                    (completer.u as f8.i_2).j(e)
                }
            }

            else -> {
                androidx.activity.f_2.s(owner)
                throw NullPointerException()
            }
        }
    }
}
