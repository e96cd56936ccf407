/*
 * Turns a request for a view model factory into Koin's KoinViewModelFactory, built from the class,
 * the scope definitions are resolved in, and the optional qualifier and parameters.
 */
package injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Builds the Koin factory of a view model class, as ViewModelFactoryLambda asks for it. */
object ViewModelFactories {
    /**
     * The opt-in is required because KoinViewModelFactory is marked KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    fun factoryFor(
        owner: ViewModelStoreOwner,
        clazz: KClass<out ViewModel>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        scope: Scope
    ): ViewModelProvider.Factory = KoinViewModelFactory(clazz, scope, qualifier, parameters)
}
