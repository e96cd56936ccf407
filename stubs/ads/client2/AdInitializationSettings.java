// Stand-in for Google Mobile Ads' initialization callback argument (obfuscated in GMA; GMA is not served):
// the copy stores it as an IInitializationCallback.
package ads.client2;

import internal.InitializationCallbackInterface;

public interface AdInitializationSettings extends InitializationCallbackInterface {
}
