// Stand-in for lifecycle-viewmodel-savedstate's internal savedStateHandlesVM getter, as the copied NavigationAction names it; no app job reaches it.
package state;

import androidx.lifecycle.ViewModelStoreOwner;

public class SharedStateLoader {
    public static Object load(ViewModelStoreOwner owner) {
        throw new UnsupportedOperationException("stand-in");
    }
}
