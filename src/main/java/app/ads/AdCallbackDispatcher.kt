/*
 * Routes full-screen ad callbacks by a kind fixed at construction: kind 0 serves an AdController's
 * app-open ad, and kind 1 relays events to a mediation listener. For kind 0, the c and d overrides
 * clear the controller's app-open ad, log a show or error event through the App object, and report
 * true or false to the optional callback. For kind 1, e and c check the main thread, log, and
 * forward opened or closed events. A RemoteException there is logged instead of thrown.
 */
package app.ads

import ads.client.AdListenerProxy
import ads.client.AdLog
import ads.client.MediationBridge
import android.os.RemoteException
import checks.Guard
import com.garralia.downloader.video.mp4.player.app.App
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.internal.measurement.k4_2
import common.AdFailure
import mediation.MediationListener

/**
 * AdCallbackDispatcher: Callback hiển thị quảng cáo toàn màn hình dùng chung.
 * kind 0: quảng cáo mở ứng dụng của [AdController]; kind 1: chuyển tiếp sự kiện cho adapter mediation.
 */
class AdCallbackDispatcher : k4_2 {
    /**
     * Only the constructors set this, to 0 or 1; e acts only for 1, d only for 0, and c for both.
     */
    val kind: Int
    val target: Any
    val callback: Any?

    constructor(target: AbstractAdViewAdapter, callback: MediationListener) {
        kind = 1
        this.target = target
        this.callback = callback
    }

    override fun e() {
        when (kind) {
            1 -> {
                val bridge = callback as MediationBridge
                Guard.mainThread("#008 Must be called on the main UI thread.")
                AdLog.info("Adapter called onAdOpened.")
                try { (bridge.listener as AdListenerProxy).onAdOpened() } catch (e: RemoteException) { AdLog.error(e) }
            }
            else -> {}
        }
    }

    constructor(target: AdController, callback: AdCallback?) {
        kind = 0
        this.target = target
        this.callback = callback
    }

    override fun c() {
        when (kind) {
            0 -> {
                val controller = target as AdController
                // Clearing the ad here lets AdTimeoutTask see null and load a fresh app-open ad on
                // its next run.
                controller.appOpenAd = null
                val app = controller.context.applicationContext as App
                app.logEvent("ADS_SHOW_APPOPEN", null)
                (callback as AdCallback?)?.onResult(true)
            }
            else -> {
                val bridge = callback as MediationBridge
                Guard.mainThread("#008 Must be called on the main UI thread.")
                AdLog.info("Adapter called onAdClosed.")
                try { (bridge.listener as AdListenerProxy).onAdClosed() } catch (e: RemoteException) { AdLog.error(e) }
            }
        }
    }

    override fun d(error: AdFailure) {
        when (kind) {
            0 -> {
                val controller = target as AdController
                controller.appOpenAd = null
                val app = controller.context.applicationContext as App
                // Unlike the show event, the error event carries the failure message.
                app.logEvent("ADS_ERROR_APPOPEN", error.message as String?)
                (callback as AdCallback?)?.onResult(false)
            }
            else -> {}
        }
    }
}
