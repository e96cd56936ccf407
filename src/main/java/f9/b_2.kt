@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package f9

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

/**
 * Continuation that, on its first resumption, invokes [v] with the receiver [w] and itself.
 */
class b_2(
  @JvmField val w: Any?,
  continuation: Continuation<*>?,
  @JvmField val v: (Any?, Continuation<Any?>) -> Any?,
) : RestrictedContinuationImpl(continuation as Continuation<Any?>) {
  /**
   * State label: 0 means not started, 1 means v has been invoked, 2 means completed.
   */
  @JvmField var u: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any? {
    var result: Any? = o.getOrNull()
    val label = u
    if (label != 0) {
      // Only one resumption after the start is allowed
      if (label != 1) {
        throw IllegalStateException("This coroutine had already completed")
      }
      u = 2
      o.getOrThrow()
    } else {
      // The label advances before v runs, so a resumption during v takes the completion branch.
      u = 1
      o.getOrThrow()
      result = v(w, this)
    }
    return result
  }
}
