// Stand-in for ExoPlayer's smooth-streaming manifest as R8 renamed it in the copied TypedHolder; no app job reaches it.
package manifest;

public class Manifest {
}
