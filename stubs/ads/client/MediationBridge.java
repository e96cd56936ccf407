// Stand-in for Google Mobile Ads' mediation adapter listener (obfuscated in GMA; GMA is not served):
// the MediationInterstitialListener that forwards adapter events to the remote listener.
package ads.client;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class MediationBridge implements MediationInterstitialListener {
    public Object listener;
}
