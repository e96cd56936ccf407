// Stand-in for an R8-merged analytics-event lambda of ExoPlayer, as named in the copied DispatchRunnable (kinds 11, 18); no app job reaches it.
package m3;

public class t_2 {
    public t_2(Object eventTime, String decoderName, int kind) {
    }
}
