/*
 * A fixed-capacity stack pool: release pushes onto an array, acquire pops the most recently
 * released item, and a full pool refuses more items by returning false. poolType 0 skips the
 * duplicate check, while any other value scans the pooled items and throws if the same instance is
 * already pooled.
 */
package app.pool

import androidx.core.util.Pools

@Suppress("UNCHECKED_CAST")
class ObjectPool(maxPoolSize: Int, private val poolType: Int) : Pools.Pool<Any> {

	private val items: Array<Any?>
	private var size = 0
	init {
		when (poolType) {
			1 -> {
				require(maxPoolSize > 0) { "The max pool size must be > 0" }
				items = arrayOfNulls(maxPoolSize)
			}
			else -> {
				require(maxPoolSize > 0) { "The max pool size must be > 0" }
				items = arrayOfNulls(maxPoolSize)
			}
		}
	}

	override fun acquire(): Any? {
		val items = items
		return if (size > 0) {
			val lastIndex = size - 1
			val instance = items[lastIndex]
			// Clears the slot, so the pool keeps no reference to an object it has handed out.
			items[lastIndex] = null
			size = lastIndex
			instance
		} else {
			null
		}
	}

	override fun release(instance: Any): Boolean {
		val items = items
		if (poolType == 0) {
			return if (size < items.size) {
				items[size] = instance
				size++
				true
			} else {
				false
			}
		}

		for (i in 0..< size) {
			if (items[i] === instance) {
				throw IllegalStateException("Already in the pool!")
			}
		}
		return if (size < items.size) {
			items[size] = instance
			size++
			true
		} else {
			false
		}
	}
}
