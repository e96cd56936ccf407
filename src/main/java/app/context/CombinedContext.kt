/*
 * Implements a coroutine context as a chain of nodes, each holding one element plus the context to
 * its left, and the code treats the innermost left as a plain element. Lookup, removal, equality
 * and size walk that chain from the newest element inward, while fold recurses so elements are
 * visited oldest first.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, so if two layers answer the same key, the outer
            // one wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Only the outermost match is dropped, and the left side is returned unchanged.
        element[key]?.let { return left }
        val new = left.minusKey(key)
        return when {
            // When nothing was removed, this node is reused instead of building a new one; a left
            // reduced to empty collapses to the bare element.
            new === left -> this
            new === EmptyCoroutineContext -> element
            else -> CombinedContext(element, new)
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == this.size() &&
                other.containsAll(this)

    // An element counts as contained when the lookup by its key yields an equal element.
    private fun contains(elem: Element): Boolean =
        get(elem.key) == elem

    private fun containsAll(ctx: CombinedContext): Boolean {
        var cur = ctx
        while (true) {
            if (!contains(cur.element)) return false
            val ne = cur.left
            if (ne is CombinedContext) cur = ne
            else return contains(ne as Element)
        }
    }

    // The innermost left is a single element, so the shortest chain holds two.
    private fun size(): Int {
        var cur = this
        var s = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return s
            s++
        }
    }

    /**
     * Summing the hashes ignores order, which matches equals, since equals compares size and
     * membership rather than position.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[${fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" }}]"
}
