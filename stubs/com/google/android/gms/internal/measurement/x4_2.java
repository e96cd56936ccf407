// Stand-in for Google Mobile Ads' AdLoadCallback as R8 renamed it and its methods in the copied load callback (GMA is not served).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.LoadAdError;

public abstract class x4_2 {
    /** onAdFailedToLoad. */
    public void m(LoadAdError error) {
    }

    /** onAdLoaded. */
    public void n(Object ad) {
    }
}
