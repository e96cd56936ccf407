// Stand-in for ExoPlayer's AudioAttributes as R8 renamed it (and its fields) in the copied TypedHolder; no app job reaches it.
package audio;

public class AudioAttributesConfig {
    public int contentType;
    public int flags;
    public int usage;
    public int api29Option;
    public int api32Option;
}
