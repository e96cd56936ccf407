// Stand-in for the input stream ExoPlayer's ParsingLoadable hands its parser, as the copied TypedHolder names it; no app job reaches it.
package loading;

import java.io.InputStream;

public abstract class LoadableInputStream extends InputStream {
}
