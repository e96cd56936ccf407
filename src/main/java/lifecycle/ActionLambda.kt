/*
 * Runs one of three actions by kind. Kind 0 adds the argument to a ParameterStack's values and
 * returns the stack. Kind 1 submits a list to a ListSink's receiver with the sink's callback.
 * Other kinds fill a LazyHolder from a ScopeEntry, but only while it is empty.
 */
package lifecycle

import instance.LazyHolder
import listing.ListSink
import parameter.ParameterStack
import registry.ScopeEntry

class ActionLambda(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as ParameterStack).also { it.values.add(argument as z0_2) }
        1 -> {
            val sink = target as ListSink
            val list = argument as List<*>
            sink.receiver.submit(list, sink.callback)
            Unit
        }
        else -> {
            val holder = target as LazyHolder
            if (holder.value == null) holder.value = holder.create(argument as ScopeEntry)
            Unit
        }
    }
}
