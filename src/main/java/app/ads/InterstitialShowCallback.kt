/*
 * Handles the end of an interstitial show: both overrides drop the controller's interstitial,
 * clear the activity's fullscreen flag, log an event and report to the optional listener.
 */
package app.ads

import android.app.Activity
import android.view.WindowManager
import com.garralia.downloader.video.mp4.player.app.App
import com.google.android.gms.internal.measurement.k4_2
import common.AdFailure

class InterstitialShowCallback(
    val owner: AdController,
    val activity: Activity,
    val listener: AdCallback?,
) : k4_2() {
    override fun c() {
        owner.interstitialAd = null
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val app = owner.context.applicationContext as App
        app.logEvent("ADS_SHOW_INTER", null)
        // finished is true here and false in d, where the logged event also carries the failure
        // message.
        listener?.onResult(finished = true)
    }

    override fun d(error: AdFailure) {
        owner.interstitialAd = null
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val app = owner.context.applicationContext as App
        app.logEvent("ADS_ERROR_INTER", error.message as String?)
        listener?.onResult(finished = false)
    }
}
