// Stand-in for lifecycle-livedata's internal BlockRunner state as R8 renamed it (androidx.lifecycle.e_2), as the copied BlockRunner and TimeoutBlock name it (moved to package lifecycle); no app job reaches it.
package lifecycle

import kotlinx.coroutines.Job

class e_2(val a: CoroutineLiveData, val c: Long, var f: Job?) {
    suspend fun b(scope: LiveDataScopeImpl): Unit = throw UnsupportedOperationException("stand-in")

    fun e(): Unit = throw UnsupportedOperationException("stand-in")
}
