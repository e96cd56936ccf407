// Stand-in for lifecycle-livedata's internal LiveDataScopeImpl, as the copied EmitSourceBlock and BlockRunner name it (moved to package lifecycle); no app job reaches it.
package lifecycle;

import kotlin.coroutines.CoroutineContext;

public class LiveDataScopeImpl {
    public CoroutineLiveData a;

    /**
     * Drops target, so a stays null; the library's scope keeps it.
     */
    public LiveDataScopeImpl(CoroutineLiveData target, CoroutineContext context) {
    }
}
