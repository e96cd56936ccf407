// Stand-in for lifecycle's ViewModelProvider as R8 renamed it (androidx.activity.result.c_2), as the copied NavigationAction and ViewModelLazy name it; no app job reaches it.
package androidx.activity.result;

import androidx.lifecycle.ViewModelStore;

public class c_2 {
    public c_2(ViewModelStore store, Object factory, Object extras) {
    }

    public <T> T e(Class<T> modelClass) {
        throw new UnsupportedOperationException("stand-in");
    }
}
