@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package f9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

/**
 * Continuation that, on its first resumption, invokes [x] with the receiver [y] and itself.
 */
class c_2(
  continuation: Continuation<*>?,
  context: CoroutineContext?,
  @JvmField val x: (Any?, Continuation<Any?>) -> Any?,
  @JvmField val y: Any?,
) : ContinuationImpl(continuation as Continuation<Any?>, context) {
  /**
   * State label: 0 means not started, 1 means x has been invoked, 2 means completed.
   */
  @JvmField var w: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any? {
    var result: Any? = o.getOrNull()
    val label = w
    if (label != 0) {
      // Only one resumption after the start is allowed
      if (label != 1) {
        throw IllegalStateException("This coroutine had already completed")
      }
      // The second resumption ends the coroutine; the result passes through g0 and is returned.
      w = 2
      o.getOrThrow()
    } else {
      // The label advances before x runs, so a resumption during x takes the completion branch.
      w = 1
      o.getOrThrow()
      result = x(y, this)
    }
    return result
  }
}
