// Stand-in for Google Mobile Ads' VideoController internals (obfuscated in GMA; GMA is not served):
// the IVideoController stub that holds the video lifecycle callback under a lock.
package internal;

import ads.client2.VideoControllerStub;
import ads.client2.VideoLifecycleCallbackInterface;

public class VideoController extends VideoControllerStub {
    public final Object lock = new Object();
    public VideoLifecycleCallbackInterface videoLifecycleCallback;
}
