// Stand-in for ExoPlayerImpl's internal ComponentListener, as R8 renamed it in the copied DispatchRunnable; no app job reaches it. t = the player.
package l3;

public class g0_2 {
    public j0_2 t;
}
