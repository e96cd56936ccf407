// Stand-in for Guava's ImmutableList as R8 renamed it in the copied helper (the list of adaptation checkpoints).
package collect;

public interface IndexedList {
    Object get(int index);
}
