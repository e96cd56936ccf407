// Stand-in for ExoPlayer's ParsingLoadable.Parser as R8 renamed it in the copied TypedHolder; no app job reaches it.
package loading;

import android.net.Uri;

import java.io.IOException;

public interface LoadableParser {
    Object parse(Uri uri, LoadableInputStream data) throws IOException;
}
