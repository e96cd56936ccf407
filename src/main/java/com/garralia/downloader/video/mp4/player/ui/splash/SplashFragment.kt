/*
 * Sets up a full-screen, portrait-locked splash view, then runs start-up work on a new thread and,
 * once that work returns, hands the runnable field (if set) to a main-thread handler. Any handler
 * work still pending is dropped when the view is destroyed.
 */
package com.garralia.downloader.video.mp4.player.ui.splash

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.download.DownloaderViewModel
import app.tasks.DispatchRunnable
import com.garralia.downloader.video.mp4.player.R
import databinding.SplashBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import splash.SplashTask

class SplashFragment: Fragment() {

    private lateinit var binding: SplashBinding
    val viewModel by activityViewModel<DownloaderViewModel>()

    var splashTask: SplashTask? = null
    /**
     * Lazy, so the main-looper handler is only created on first use, either from the posted block
     * below or from onDestroyView.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    var runnable: Runnable? = null

    companion object { const val ZERO = 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SplashBinding.bind(inflater.inflate(R.layout.fragment_splash, container, false))
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Both flags and orientation are set on the host activity, and nothing here resets them
        // when this fragment leaves.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Start-up work runs on a background thread
        Thread {
            // Runs synchronously on the worker thread, so the next line waits for it to finish.
            DispatchRunnable(view, 8, this).run()
            // view.post returns to the UI thread, and runnable is read there after the start-up
            // work, so a value assigned during that work is picked up.
            view.post { runnable?.let { handler.post(it) } }
        }.start()
    }

    override fun onDestroyView() {
        // A null token clears every pending callback and message, so a queued runnable cannot fire
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
