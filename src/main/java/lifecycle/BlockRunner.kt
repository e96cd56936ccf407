/*
 * Wraps the caller's coroutine context in a LiveDataScopeImpl, passes that to b, and then calls e
 * after b returns.
 */
package lifecycle

import kotlinx.coroutines.CoroutineScope

class BlockRunner(val liveData: e_2) {

    suspend fun run(scope: CoroutineScope) {
        val liveDataScope = LiveDataScopeImpl(liveData.a, scope.coroutineContext)
        liveData.b(liveDataScope)
        liveData.e()
    }
}
