package browser

/** A browser tab in the queue: its id, and its URL (after a restore) or page title. */
data class Tab(@JvmField val id: Int, @JvmField val url: String)
