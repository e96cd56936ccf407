// Stand-in for an interface R8 merged into the copied helper CompatHelper; its library is not identified.
package results;

public interface ResultCallback {
    void onCleared();
}
