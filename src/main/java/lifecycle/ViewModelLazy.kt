/*
 * A Lazy view model that is built on the first read of value. The store, factory and extras
 * producers are passed to c_2, which is asked for the class. The result is cached, so later reads
 * return the same object. isInitialized reports whether the cache is filled.
 */
package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import creation.CreationExtras
import creation.EmptyCreationExtras
import kotlin.reflect.KClass

public class ViewModelLazy<VM : ViewModel>(
    val viewModelClass: KClass<VM>,
    val storeProducer: () -> ViewModelStore,
    val factoryProducer: () -> k1_2,
    val extrasProducer: () -> CreationExtras = { EmptyCreationExtras },
) : Lazy<VM> {
    var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            // The producers are called only while nothing is cached; once a model is stored, they
            // are never called again.
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                androidx.activity.result.c_2(store, factory, extrasProducer())
                    .e(viewModelClass.java)
                    .also {
                        cached = it
                    }
            } else {
                viewModel
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
