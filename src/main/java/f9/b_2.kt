package f9

import g9.f_2
import kotlin.coroutines.Continuation

/**
 * Continuation that, on its first resumption, invokes [v] with the receiver [w] and itself.
 */
class b_2(
  @JvmField val w: Any?,
  continuation: Continuation<*>?,
  @JvmField val v: (Any?, Continuation<Any?>) -> Any?,
) : f_2(continuation as Continuation<Any?>) {
  /**
   * State label: 0 means not started, 1 means v has been invoked, 2 means completed.
   */
  @JvmField var u: Int = 0

  override fun h(o: Any?): Any? {
    var result = o
    val label = u
    if (label != 0) {
      // Only one resumption after the start is allowed
      if (label != 1) {
        throw IllegalStateException("This coroutine had already completed")
      }
      u = 2
      r8.h_2.g0(result)
    } else {
      // The label advances before v runs, so a resumption during v takes the completion branch.
      u = 1
      r8.h_2.g0(result)
      result = v(w, this)
    }
    return result
  }
}
