// Stand-in for ExoPlayer's DefaultAnalyticsCollector, as R8 renamed it in the copied DispatchRunnable (kinds 11, 18, 20); no app job reaches it. W = event time, X = send event.
package m3;

public class x_2 {
    public Object W() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void X(Object eventTime, int eventFlag, Object event) {
        throw new UnsupportedOperationException("stand-in");
    }
}
