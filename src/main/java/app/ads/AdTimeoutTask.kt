package app.ads

import ads.client.AdExecutors
import ads.client.AdFlagGroup
import ads.client.AdFlagRegistry
import ads.client.AppOpenLoader
import android.content.Context
import checks.Guard
import config.AdConfig
import interstitial.InterstitialLoader
import menu.BackgroundLoadTask
import request.LoadRequest
import request.LoadRequestBuilder

/**
 * AdTimeoutTask: Tác vụ định kỳ cho quảng cáo toàn màn hình.
 * kind 0: quảng cáo xen kẽ (Interstitial), còn lại: quảng cáo mở ứng dụng (App Open).
 * Nếu quảng cáo chưa có thì bắt đầu tải, sau đó lên lịch chạy lại sau 25 giây.
 */
class AdTimeoutTask(
    val owner: AdController,
    val kind: Int,
) : Runnable {
    /**
     * Rescheduling runs whether or not a load started, so the task keeps re-posting itself every
     * 25,000 ms (25 s) until the handler's callbacks are removed elsewhere.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // 1. Kiểm tra xem quảng cáo xen kẽ (Interstitial ad) đã tải xong hay chưa
                if (owner.interstitialAd == null && owner.isLoadPending) {
                    // 2. Bắt đầu tải quảng cáo nếu quảng cáo chưa được tải
                    val adRequest = LoadRequest(LoadRequestBuilder())
                    // A new load starts only while no interstitial is held and a load is still
                    // pending; a finished load that sets interstitialAd stops further requests.
                    val loadCallback = owner.interstitialLoadCallback
                    InterstitialLoader.load(owner.context, owner.adUnitId, adRequest, loadCallback)
                }
                // 3. Đặt lại tác vụ hết thời gian
                owner.handler.postDelayed(owner.interstitialTimeoutTask, 25_000)
            }
            else -> {
                // 1. Kiểm tra xem quảng cáo mở Trang ứng dụng (App Open ad) đã tải xong hay chưa
                if (owner.appOpenAd == null) {
                    // 2. Bắt đầu tải quảng cáo nếu quảng cáo chưa được tải
                    val request = LoadRequest(LoadRequestBuilder())
                    val loadCallbackObject = owner.appOpenLoadCallback
                    val context: Context = owner.context
                    // Context and ad unit id are checked before any loader is built, so a null
                    // value fails here instead of inside the loader.
                    Guard.notNull(context, "Context cannot be null.")
                    val adUnitId = owner.appOpenAdUnitId
                    Guard.notNull(adUnitId, "adUnitId cannot be null.")
                    // The main-thread check comes before flag reading and loader creation; calling
                    // run off the UI thread fails at this point.
                    Guard.mainThread("#008 Must be called on the main UI thread.")

                    // Flags are initialized with the context before either flag is read below.
                    AdFlagRegistry.initialize(context)
                    // Both flags must be true for the background path; if either is false, loading
                    // runs directly on the calling thread.
                    if (AdFlagGroup.asyncLoadFlag.get() as Boolean &&
                        AdConfig.instance.flagReader.read(AdFlagRegistry.appOpenFlag) as Boolean
                    ) {
                        // The trailing 3 is passed unchanged to BackgroundLoadTask; its meaning is
                        // defined there.
                        AdExecutors.background.execute(
                            BackgroundLoadTask(context, adUnitId, request, loadCallbackObject, 3),
                        )
                    } else {
                        // The direct path passes request.details rather than the request object
                        // itself.
                        AppOpenLoader(context, adUnitId, request.details, loadCallbackObject).load()
                    }
                }
                // 3. Đặt lại tác vụ hết thời gian
                owner.handler.postDelayed(owner.appOpenTimeoutTask, 25_000)
            }
        }
    }
}
