// Stand-in for okio's hex digit decoder (internal to okio).
package hex;

public final class HexDigits {
    public static int digitValue(char c) {
        // Character.digit also accepts non-ASCII digits, which okio rejects.
        int value = Character.digit(c, 16);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}
