// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException as R8 renamed it in the copied helper.
package network;

import java.io.IOException;

public class HttpStatusException extends IOException {
    public final int responseCode;

    public HttpStatusException(int responseCode) {
        this.responseCode = responseCode;
    }
}
