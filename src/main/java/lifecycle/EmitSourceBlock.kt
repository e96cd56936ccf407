/*
 * Calls k and then j with the source, in that order.
 */
package lifecycle

class EmitSourceBlock(
    val liveData: LiveDataScopeImpl,
    val source: Any?,
) {
    suspend fun run() {
        liveData.a.k()
        liveData.a.j(source)
    }
}
