// Stand-in for ExoPlayer's SeekMap.Unseekable, as R8 renamed it in the copied DispatchRunnable (kind 13); no app job reaches it.
package q3;

public class q extends v_2 {
    /**
     * Drops durationUs; h() throws here, where ExoPlayer returns it.
     */
    public q(long durationUs) {
    }
}
