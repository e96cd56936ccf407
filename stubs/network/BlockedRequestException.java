// Stand-in for ExoPlayer's HttpDataSource.CleartextNotPermittedException as R8 renamed it in the copied helper.
package network;

import java.io.IOException;

public class BlockedRequestException extends IOException {
}
