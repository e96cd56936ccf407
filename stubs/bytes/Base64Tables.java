// Stand-in for okio's Base64 alphabet table (internal to okio).
package bytes;

import java.nio.charset.StandardCharsets;

public final class Base64Tables {
    public static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
}
