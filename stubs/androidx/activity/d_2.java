// Stand-in for an R8-merged saved-state provider lambda (androidx.activity.d_2; kinds 3 and 4 save navigation's controller state and graph id), as the copied NavigationAction names it; no app job reaches it.
package androidx.activity;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class d_2 implements SavedStateRegistry.SavedStateProvider {
    public d_2(int kind, Object owner) {
    }

    @Override
    public Bundle saveState() {
        throw new UnsupportedOperationException("stand-in");
    }
}
