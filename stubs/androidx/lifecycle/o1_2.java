// Stand-in for lifecycle's ViewModelStoreOwner as R8 renamed it (androidx.lifecycle.o1_2), as the copied NavigationAction names it; no app job reaches it.
package androidx.lifecycle;

public interface o1_2 {
}
