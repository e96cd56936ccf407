// Stand-in for lifecycle's ViewModelProvider.Factory as R8 renamed it (androidx.lifecycle.k1_2), as the copied ViewModelLazy names it (moved to package lifecycle); no app job reaches it.
package lifecycle;

public interface k1_2 {
}
