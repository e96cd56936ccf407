// Stand-in for an R8-merged analytics-event lambda of ExoPlayer, as named in the copied DispatchRunnable (kind 20); no app job reaches it.
package m3;

public class o_2 {
    public o_2(Object eventTime, Exception error, int kind) {
    }
}
