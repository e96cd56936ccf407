// Stand-in for ExoPlayer's Format, as R8 renamed it in the copied DispatchRunnable (kind 12); no app job reaches it.
package l3;

public class s0_2 {
}
