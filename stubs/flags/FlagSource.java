// Stand-in for a Play services measurement flag supplier as R8 renamed it in the copied helper (not served).
package flags;

public interface FlagSource {
    Object get();
}
