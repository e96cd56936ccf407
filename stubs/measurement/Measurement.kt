// Stand-ins for Firebase measurement internals (not served), only for QueryCallable.java kinds 2-4:
// the measurement service, its engine and store, an app record, consent settings and a bundle result.
// Nothing in the app reaches them.
package measurement

import android.os.Bundle

class AppInfo(@JvmField val appId: String?, @JvmField val consentValue: String?)

class BundleResult(@JvmField val bundle: Bundle?)

class ConsentSettings(private val granted: Boolean) {
    fun isAnalyticsStorageGranted() = granted

    companion object {
        @JvmStatic
        fun parse(source: Int, value: String?) = ConsentSettings(false)
    }
}

class MeasurementStore {
    fun query(sql: String): Any? = null
}

class MeasurementEngine(@JvmField val store: MeasurementStore) {
    class App(private val appInstanceId: String?) { fun getAppInstanceId() = appInstanceId }
    class Log { fun log(message: String) = android.util.Log.d("Measurement", message) }
    class Logger(@JvmField val debug: Log)

    fun verifyReady() {}
    fun loadBundle(appId: String?) = Bundle()
    fun getConsentSettings(appId: String?) = ConsentSettings(false)
    fun loadApp(app: AppInfo) = App(null)
    fun logger() = Logger(Log())

    companion object {
        @JvmStatic
        fun checkInitialized(store: MeasurementStore?) {}
    }
}

class MeasurementService(@JvmField val engine: MeasurementEngine)
