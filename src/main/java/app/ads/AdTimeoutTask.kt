package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.common.internal.Preconditions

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
                    val adRequest = AdRequest.Builder().build()
                    // A new load starts only while no interstitial is held and a load is still
                    // pending; a finished load that sets interstitialAd stops further requests.
                    val loadCallback = owner.interstitialLoadCallback
                    InterstitialAd.load(owner.context, owner.adUnitId, adRequest, loadCallback)
                }
                // 3. Đặt lại tác vụ hết thời gian
                owner.handler.postDelayed(owner.interstitialTimeoutTask, 25_000)
            }
            else -> {
                // 1. Kiểm tra xem quảng cáo mở Trang ứng dụng (App Open ad) đã tải xong hay chưa
                if (owner.appOpenAd == null) {
                    // 2. Bắt đầu tải quảng cáo nếu quảng cáo chưa được tải
                    val request = AdRequest.Builder().build()
                    val loadCallbackObject = owner.appOpenLoadCallback
                    val context: Context = owner.context
                    // Context and ad unit id are checked before any loader is built, so a null
                    // value fails here instead of inside the loader.
                    Preconditions.checkNotNull(context, "Context cannot be null.")
                    val adUnitId = owner.appOpenAdUnitId
                    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
                    // The main-thread check comes before the load starts; calling
                    // run off the UI thread fails at this point.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.")

                    AppOpenAd.load(context, adUnitId, request, loadCallbackObject)
                }
                // 3. Đặt lại tác vụ hết thời gian
                owner.handler.postDelayed(owner.appOpenTimeoutTask, 25_000)
            }
        }
    }
}
