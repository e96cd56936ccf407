/*
 * Binds a remote binder to the reward item interface descriptor and declares no calls of its own.
 */
package ads.client;

import android.os.IBinder;

public final class RewardItemProxy extends RemoteProxy implements RewardEntry {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
    }
}
