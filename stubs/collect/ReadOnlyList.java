// Stand-in for Guava's ImmutableList as R8 renamed it in the copied helper (one track's adaptation checkpoints).
package collect;

public interface ReadOnlyList {
}
