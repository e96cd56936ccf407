// Stand-in for Google Mobile Ads' FullScreenContentCallback as R8 renamed it and its methods in the copied show callbacks (GMA is not served).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class k4_2 extends FullScreenContentCallback {
    /** onAdDismissedFullScreenContent. */
    public void c() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void d(AdError error) {
    }

    /** onAdShowedFullScreenContent. */
    public void e() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        c();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        d(adError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        e();
    }
}
