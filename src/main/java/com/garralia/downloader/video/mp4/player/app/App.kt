package com.garralia.downloader.video.mp4.player.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.ads.AdController
import app.download.data.DownloadRepository
import app.hls.HomeFragmentHolder
import com.garralia.downloader.video.mp4.player.utils.AppUtils
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.util.concurrent.CountDownLatch

class App : Application() {

    /** The ad controller; Java code reads it as a field. */
    @JvmField
    var appOpenAd: AdController? = null

    var startupHelper: HomeFragmentHolder? = null

    /** Counted down once start-up work is done; the splash waits on it. */
    val latch = CountDownLatch(1)

    /**
     * Resolved lazily through Koin, so it must not be read before onCreate has started Koin.
     */
    val repository: DownloadRepository by inject()

    override fun onCreate() {
        super.onCreate()
        try {
            AppUtils.APP_CONTEXT = this
            // Stopping first keeps startKoin from failing on a context that is already started.
            stopKoin()
            startKoin {
                androidContext(this@App)
                modules(appModule)
            }
            appOpenAd = AdController(this)
        } finally {
            latch.countDown()
        }
    }

    /** The app's preferences file, the same one the settings screens write. */
    fun getPreferences(): SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

    /** Applies the language that the language screen stored under LANGUAGE_TAG as the app's locale. */
    fun applyLanguage() = AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(getPreferences().getString("LANGUAGE_TAG", "en"))
    )

    /** Stand-in for Firebase Analytics (not served here): the event is logged. */
    fun logEvent(name: String, value: String?) {
        Log.d("Analytics", if (value == null) name else "$name: $value")
    }
}
