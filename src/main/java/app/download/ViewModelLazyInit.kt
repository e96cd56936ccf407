package app.download

import androidx.lifecycle.o1_2

// Kind 0 resolves the DownloaderViewModel for the owner, kind 1 resolves the given type from the resolver
internal class ViewModelLazyInit private constructor(
	private val kind: Int,
	private val target: Any,
	private val scope: oa.a_2?,
	private val factory: (() -> Any?)?,
	private val resolver: qa.b_2
) : () -> Any? {

	/**
	 * Kind 0 has no scope or factory, so the owner and resolver alone pick the
	 * DownloaderViewModel.
	 */
	constructor(activity: o1_2, resolver: qa.b_2) : this(0, activity, null, null, resolver)

	/**
	 * Kind 1 stores the type as the target, and invoke casts it back to r9.c_2.
	 */
	constructor(resolver: qa.b_2, scope: oa.a_2?, type: r9.c_2, factory: (() -> Any?)?) : this(1, type, scope, factory, resolver)

	override fun invoke(): Any? = when (kind) {
		// Any kind other than 0 falls through to the resolver branch.
		0 -> m8.a_2.Y(target as o1_2, DownloaderViewModel::class, scope, factory, resolver)
		else -> resolver.b(factory, target as r9.c_2, scope)
	}
}
