/*
 * Builds the ViewModelProvider.Factory for a lazily created view model, with mode fixing the
 * class: 0 FilesViewModel, 1, 5 and 6 DownloaderViewModel, 2 HomeViewModel, 3 SectionViewModel, 4
 * SectionItemsViewModel, and any other value ToolsViewModel. Every branch calls
 * ViewModelFactories.factoryFor with the owner from producer, the same two null arguments and the
 * given qualifier, so only the class differs between branches. ViewModelStoreLambda takes a
 * producer of the same type and returns that owner's store.
 */
package app.files.list

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.download.DownloaderViewModel
import app.hls.HomeViewModel
import app.section.SectionItemsViewModel
import app.section.SectionViewModel
import app.tools.ToolsViewModel
import di.DependencyScope
import injection.ViewModelFactories

/**
 * producer is called on every invoke, not at construction, so the owner is only looked up when a
 * factory is asked for.
 */
class ViewModelFactoryLambda(
    val producer: () -> ViewModelStoreOwner, val qualifier: DependencyScope,
    val mode: Int
) :
    () -> ViewModelProvider.Factory {

    // mode selects the view model class the factory is built for
    override fun invoke(): ViewModelProvider.Factory {

        when (mode) {
            0 -> {
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    FilesViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }
            1 -> {
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    DownloaderViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }
            2 -> {
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    HomeViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }
            3 -> {
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    SectionViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }
            4 -> {
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    SectionItemsViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }
            5 -> {
                // Modes 1, 5 and 6 all request DownloaderViewModel, so for the same producer and
                // qualifier they ask factoryFor for the same class.
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    DownloaderViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }

            6 -> {
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    DownloaderViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }
            else -> {
                // Example: mode 7 or -1 reaches this branch and yields a ToolsViewModel factory.
                return ViewModelFactories.factoryFor(
                    producer.invoke(),
                    ToolsViewModel::class,
                    null,
                    null,
                    qualifier
                )
            }
        }


    }
}
