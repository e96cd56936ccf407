package app.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.garralia.downloader.video.mp4.player.ad.TemplateView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The app's ad controller, over the Google Mobile Ads stand-ins in stubs/: no ad ever loads (no fill),
 * so every show* tells its callback false at once and the native-ad slots are hidden.
 * The 25-s preload tasks exist but are not started.
 */
class AdController(val context: Context) {
    val handler = Handler(Looper.getMainLooper())
    val adUnitId = ""
    val appOpenAdUnitId = ""
    /**
     * Starts true and is cleared only when an interstitial loads.
     */
    var isLoadPending = true
    var interstitialAd: InterstitialAd? = null
    var appOpenAd: AppOpenAd? = null
    val interstitialTimeoutTask = AdTimeoutTask(this, 0)
    val appOpenTimeoutTask = AdTimeoutTask(this, 1)

    val interstitialLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
            isLoadPending = false
        }
    }

    val appOpenLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
        }
    }

    /**
     * Reflects only the app-open ad; a held interstitial does not count.
     */
    val isLoaded: Boolean
        get() = appOpenAd != null

    /** Shows the app-open ad if one is held; otherwise tells the callback false at once. */
    fun show(owner: LifecycleOwner, callback: AdCallback) {
        val ad = appOpenAd
        // show needs an Activity, so any other owner is treated like having no ad and gets false
        // at once.
        if (ad == null || owner !is Activity) {
            callback.onResult(false)
            return
        }
        ad.setFullScreenContentCallback(AdCallbackDispatcher(this, callback))
        ad.show(owner)
    }

    /**
     * fragmentManager is not used; the interstitial rules apply unchanged.
     */
    fun showAd(activity: FragmentActivity, fragmentManager: FragmentManager, callback: AdCallback?) {
        showInterstitialAd(activity, callback)
    }

    /** Shows the interstitial if one is held; otherwise tells the callback false at once. */
    fun showInterstitialAd(activity: Activity, callback: AdCallback?) {
        val ad = interstitialAd
        if (ad == null) {
            // Unlike show, a null callback is allowed here and simply gets no answer.
            callback?.onResult(false)
            return
        }
        ad.setFullScreenContentCallback(InterstitialShowCallback(this, activity, callback))
        ad.show(activity)
    }

    /**
     * This overload shows no interstitial; it goes to loadNativeAd, the same as showNativeAd.
     */
    fun showInterstitialAd(activity: Activity, view: TemplateView?, onDone: () -> Unit) {
        loadNativeAd(activity, view, onDone)
    }

    fun showNativeAd(activity: Activity, view: TemplateView?, onDone: () -> Unit) {
        loadNativeAd(activity, view, onDone)
    }

    /** No native ad is served: the slot is hidden. */
    fun loadNativeAd(activity: Activity, view: TemplateView?, onDone: () -> Unit) {
        // onDone is not invoked here, so a caller must not wait on it to go on.
        view?.visibility = View.GONE
    }
}
