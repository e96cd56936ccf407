// Stand-in for an ExoPlayer internal as R8 renamed it in the copied TypedHolder (kind 21 holds it); no app job reaches it.
package player;

public class PlayerHandle {
}
