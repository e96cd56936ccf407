// Stand-in for ExoPlayer's DataSourceException as R8 renamed it in the copied helper: reason is a PlaybackException error code.
package network;

import java.io.IOException;

public class DataReadException extends IOException {
    public static final int REASON_UNSET = 0;
    public final int reason;

    public DataReadException(int reason) {
        this.reason = reason;
    }
}
