// Stand-in for okio's ByteString internals (internal to okio, so the copy's lines can't call them): the bytes and the cached UTF-8 text.
package bytes;

public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] data;
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
