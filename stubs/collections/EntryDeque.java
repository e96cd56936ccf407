// Stand-in for the ArrayDeque of navigation back-stack entry states, as the copied NavigationAction names it; no app job reaches it.
package collections;

public class EntryDeque {
    public EntryDeque(int size) {
    }

    public void add(Object element) {
        throw new UnsupportedOperationException("stand-in");
    }
}
