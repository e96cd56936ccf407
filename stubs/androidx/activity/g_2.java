// Stand-in for an R8-merged Google Mobile Ads lambda (GMA is not served): kind 12 is the follow-up that
// MobileAdsSettingManagerStub posts after a failed initialization; with no initialization served, it does nothing.
package androidx.activity;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public g_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
