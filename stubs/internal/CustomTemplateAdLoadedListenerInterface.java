// Stand-in for Google Mobile Ads' IOnCustomTemplateAdLoadedListener binder interface (obfuscated in GMA; GMA is not served).
package internal;

import android.os.IInterface;

public interface CustomTemplateAdLoadedListenerInterface extends IInterface {
}
