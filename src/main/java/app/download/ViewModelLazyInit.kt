/*
 * Wraps a Koin lookup in a no-argument function, so the lookup is done only when invoked, and
 * again on each call. The two public constructors fix which lookup runs, and both keep the given
 * Scope as the resolver.
 */
package app.download

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Kind 0 resolves the DownloaderViewModel for the owner, kind 1 resolves the given type from the resolver
internal class ViewModelLazyInit private constructor(
	private val kind: Int,
	private val target: Any,
	private val scope: Qualifier?,
	private val factory: ParametersDefinition?,
	private val resolver: Scope
) : () -> Any? {

	constructor(activity: ViewModelStoreOwner, resolver: Scope) : this(0, activity, null, null, resolver)

	constructor(resolver: Scope, scope: Qualifier?, type: KClass<*>, factory: ParametersDefinition?) : this(1, type, scope, factory, resolver)

	@OptIn(KoinInternalApi::class)
	override fun invoke(): Any? = when (kind) {
		// For kind 0, the qualifier and parameters are always null because that constructor sets
		// none. The view model comes from the owner's ViewModelStore with empty CreationExtras.
		0 -> resolveViewModel(DownloaderViewModel::class, (target as ViewModelStoreOwner).viewModelStore, null, CreationExtras.Empty, scope, resolver, factory)
		else -> resolver.get<Any?>(target as KClass<*>, scope, factory)
	}
}
