// Stand-in for ExoPlayer's Loader.UnexpectedLoaderException as R8 renamed it in the copied helper.
package network;

import java.io.IOException;

public class LoaderFailureException extends IOException {
}
