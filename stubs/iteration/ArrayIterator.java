// Stand-in for Kotlin's internal ArrayIterator, as the copied NavigationAction names it; no app job reaches it.
package iteration;

public class ArrayIterator {
    public ArrayIterator(Object[] array) {
    }

    /**
     * Always throws here; Kotlin's ArrayIterator walks the array.
     */
    public boolean hasNext() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Object next() {
        throw new UnsupportedOperationException("stand-in");
    }
}
