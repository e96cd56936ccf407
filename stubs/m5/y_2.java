// Stand-in for ExoPlayer's VideoSize, as R8 renamed it in the copied DispatchRunnable (kind 19); no app job reaches it.
package m5;

public class y_2 {
}
