// Stand-in for Kotlin's copyOfRange end-index check (internal to kotlin-stdlib).
package arrays;

public final class ArrayChecks {
    public static void checkEndIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
