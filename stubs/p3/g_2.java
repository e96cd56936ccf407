// Stand-in for DefaultDrmSessionManager's internal PreacquiredSessionReference, as R8 renamed it in the copied DispatchRunnable (kind 12); no app job reaches it.
package p3;

import android.os.Looper;

import java.util.Set;

public class g_2 {
    public Manager w;
    public boolean v;
    public Object t;
    public Object u;

    // Stand-in for DefaultDrmSessionManager's internals: p = prepare count, t = playback looper, n = preacquired references, g = acquireSession.
    public static class Manager {
        public int p;
        public Looper t;
        public Set<Object> n;

        public Object g(Looper playbackLooper, Object eventDispatcher, l3.s0_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
