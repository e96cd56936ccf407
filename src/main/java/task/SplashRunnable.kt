package task

import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ui.splash.SplashFragment

// Leaves the splash for home; the splash posts it to the main thread.
class SplashRunnable(val fragment: SplashFragment, val kind: Int) : Runnable {
    override fun run() {
        // Skipped once the splash is detached, where findNavController would throw.
        if (fragment.isAdded) fragment.findNavController().navigate(R.id.action_splash_to_home)
    }
}
