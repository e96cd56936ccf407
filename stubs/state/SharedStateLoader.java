// Stand-in for lifecycle-viewmodel-savedstate's internal savedStateHandlesVM getter, as the copied NavigationAction names it; no app job reaches it.
package state;

import androidx.lifecycle.o1_2;

public class SharedStateLoader {
    public static Object load(o1_2 owner) {
        throw new UnsupportedOperationException("stand-in");
    }
}
