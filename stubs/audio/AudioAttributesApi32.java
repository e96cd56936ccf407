// Stand-in for ExoPlayer's private AudioAttributes.Api32 helper, as the copied TypedHolder names it; no app job reaches it.
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void configure(AudioAttributes.Builder builder, int option) {
        throw new UnsupportedOperationException("stand-in");
    }
}
