// Stand-in for lifecycle-livedata's internal CoroutineLiveData (c = active observer count, k() = drop the emitted source, j(v) = set the value), as the copied lifecycle blocks reach it; no app job reaches it.
package lifecycle;

public class CoroutineLiveData {
    public int c;

    public void k() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void j(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
