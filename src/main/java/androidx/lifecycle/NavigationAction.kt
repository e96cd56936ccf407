/*
 * Dispatches on kind to many separate jobs on one target: loading shared state, building a
 * NavGraphInflater, building and restoring a nav controller for a NavHostFragment, compiling SQL,
 * creating an SQLite open helper, opening shared preferences, wiring a splash runnable, handling
 * system back on several screens, and closing scopes. invoke returns values for the kinds that
 * produce one. runAction performs the side effects. createNavControllerHolder and closeScope hold
 * the two longest jobs. target is cast to the type its kind expects, so a kind paired with the
 * wrong target fails with ClassCastException.
 */
package androidx.lifecycle

import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import collections.EntryDeque
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.clipboard.ClipboardCheckFragment
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment
import com.garralia.downloader.video.mp4.player.ui.settings.LanguageFragment
import com.garralia.downloader.video.mp4.player.ui.settings.SearchDriveFragment
import com.garralia.downloader.video.mp4.player.ui.settings.UserAgreementFragment
import com.garralia.downloader.video.mp4.player.ui.splash.SplashFragment
import com.garralia.downloader.video.mp4.player.ui.videoquality.VideoQualityFragment
import core.TrackerFactory
import database.Database
import iteration.ArrayIterator
import java.io.File
import logging.Logger
import navigation.BackStackEntryState
import navigation.HostNavControllerHolder
import navigation.NavControllerHolder
import navigation.NavGraphInflater
import navigation.NavStoreViewModel
import androidx.navigation.fragment.DialogFragmentNavigator as ComponentAdder
import androidx.navigation.fragment.FragmentNavigator as ContainerAdder
import navigation.q0
import parameter.ParameterStack
import ref.DatabaseRef
import registry.ScopeEntry
import registry.ScopeRegistry
import scope.ScopeHolder
import sqlite.DatabaseConfig
import sqlite.OpenHelper
import state.SharedStateLoader
import statement.StatementHolder
import task.SplashRunnable
import display.RandomNumbers
import androidx.navigation.fragment.findNavController

// Kind selects the action; kinds without a result of their own run runAction() and yield Unit.
class NavigationAction(val kind: Int, val target: Any?) : () -> Any? {
    /**
     * Any kind above 16 returns a text with the ParameterStack's string form appended.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> runAction()
            1 -> SharedStateLoader.load(target as ViewModelStoreOwner)
            2 -> {
                target as NavControllerHolder
                val y = target
                NavGraphInflater(y.context, y.navigatorProvider)
            }
            3 -> createNavControllerHolder(target as NavHostFragment)
            4 -> {
                target as StatementHolder
                val sql = target.createQuery()
                val database = target.database as Database
                // Both thread checks run before the writable database is opened and the SQL from
                // createQuery is compiled.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper().writableDatabase().compileStatement(sql)
            }
            5 -> {
                target as DatabaseConfig
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when the database has a name and asks for
                // it; otherwise the name goes through unchanged, and a null name makes
                // SQLiteOpenHelper keep the database in memory.
                if (target.name != null && target.useNoBackupDirectory) {
                    val noBackupFilesDir = target.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, target.name)
                    helper = OpenHelper(
                        target.context,
                        file.absolutePath,
                        DatabaseRef(18, null),
                        target.callback,
                        target.allowDataLoss
                    )
                } else {
                    helper = OpenHelper(
                        target.context,
                        target.name,
                        DatabaseRef(18, null),
                        target.callback,
                        target.allowDataLoss
                    )
                }
                // The write-ahead setting is applied to the new helper before it is returned, so
                // callers never see it unset.
                helper.setWriteAheadLoggingEnabled(target.writeAheadLoggingEnabled)
                helper
            }
            6 -> {
                target as App
                // The preferences file is named after the package and opened with mode 0, which is
                // MODE_PRIVATE.
                target.getSharedPreferences(target.packageName, 0)
            }
            7 -> runAction()
            8 -> runAction()
            9 -> runAction()
            10 -> runAction()
            11 -> runAction()
            12 -> {
                target as SplashFragment
                // Stored on the fragment, which posts it to the main thread once the splash thread ends.
                val runnable = SplashRunnable(target, 0)
                target.runnable = runnable
                // The runnable is stored only; this kind returns Unit.
                Unit
            }
            13 -> runAction()
            // Kind 14 returns the target unchanged.
            14 -> target
            15 -> runAction()
            16 -> runAction()
            else -> "| put parameters on stack " + (target as ParameterStack) + " "
        }
    }

    /**
     * Reached from invoke for kinds 0, 7 to 11, 13, 15 and 16. The back-press kinds each log a
     * screen-specific event and then navigate up. Kind 16, and any other kind not listed, goes to
     * closeScope.
     */
    fun runAction() { when (kind) {
        0 -> (target as l_2).m = null
        7 -> {
            target as ClipboardCheckFragment
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.ClipboardCheck.SystemBack", null)
            target.findNavController().navigateUp()
        }
        8 -> {
            target as FilesFragment
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.Files.SystemBack", null)
            // The files screen passes false to setWindowFlag for the activity window before
            // leaving.
            RandomNumbers.setWindowFlag(target.requireActivity().window, false)
            target.findNavController().navigateUp()
        }
        9 -> {
            target as LanguageFragment
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.Language.SystemBack", null)
            target.findNavController().navigateUp()
        }
        10 -> {
            target as SearchDriveFragment
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.SearchDrive.SystemBack", null)
            target.findNavController().navigateUp()
        }
        11 -> {
            target as UserAgreementFragment
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.UserAgreement.SystemBack", null)
            target.findNavController().navigateUp()
        }
        13 -> {
            target as VideoQualityFragment
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.VideoQuality.SystemBack", null)
            target.findNavController().navigateUp()
        }
        // Kind 15 closes the ScopeEntry held as the TrackerFactory's instance registry.
        15 -> ((target as TrackerFactory).instanceRegistry as ScopeEntry).close()
        else -> closeScope(target as ScopeHolder)
    } }

    private fun createNavControllerHolder(fragment: NavHostFragment): NavControllerHolder {
        // A fragment without a context is not attached yet, so creation fails at once instead of
        // building a half-wired controller.
        val context = fragment.context
            ?: throw IllegalStateException(
                "NavController cannot be created before the fragment is attached"
            )
        val navController: NavControllerHolder = HostNavControllerHolder(context)
        // The lifecycle observer is moved from any previous owner to the fragment, so only one
        // lifecycle drives it.
        if (fragment != navController.lifecycleOwner) {
            val observer = navController.lifecycleObserver
            navController.lifecycleOwner?.lifecycle?.removeObserver(observer)
            navController.lifecycleOwner = fragment
            fragment.lifecycle.addObserver(observer)
        }

        val viewModelStore = fragment.viewModelStore
        val factory = NavStoreViewModel.FACTORY
        // The view model is replaced only when it differs from the one in the fragment's store. A
        // replacement is allowed only while backQueue is empty.
        if (navController.viewModel != androidx.activity.result.c_2(viewModelStore, factory, 0)
                .e(NavStoreViewModel::class.java) as NavStoreViewModel
        ) {
            if (!navController.backQueue.isEmpty()) {
                throw IllegalStateException("ViewModelStore should be set before setGraph call")
            }
            navController.viewModel = androidx.activity.result.c_2(viewModelStore, factory, 0)
                .e(NavStoreViewModel::class.java) as NavStoreViewModel
        }

        val navigatorProvider = navController.navigatorProvider
        // The dialog navigator and the fragment navigator both work through the fragment's child
        // fragment manager.
        navigatorProvider.addNavigator(
            ComponentAdder(fragment.requireContext(), fragment.childFragmentManager)
        )
        val fragmentId = fragment.id
        navigatorProvider.addNavigator(
            ContainerAdder(
                fragment.requireContext(),
                fragment.childFragmentManager,
                if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
            )
        )

        // Restore the controller state saved by an earlier instance.
        val navState = fragment.savedStateRegistry.consumeRestoredStateForKey(
            "android-support-nav:fragment:navControllerState"
        )
        if (navState != null) {
            // The class loader is set before the parcelables are read, so the bundle can unmarshal
            // the app's own classes.
            navState.classLoader = context.classLoader
            navController.navigatorState = navState.getBundle("android-support-nav:controller:navigatorState")
            navController.backStack = navState.getParcelableArray("android-support-nav:controller:backStack")
            val backStackStates = navController.backStackStates
            // Old entries are cleared so that only the restored states remain.
            backStackStates.clear()
            val destIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
            val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
            if (destIds != null && backStackIds != null) {
                var index = 0
                // The two arrays are paired by position; for example, destIds [5, 9] with ids
                // ["a", "b"] stores 5→"a" and 9→"b".
                for (destId in destIds) {
                    navController.backStackIds.put(destId, backStackIds.get(index))
                    index++
                }
            }
            val stateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
            if (stateIds != null) {
                for (stateId in stateIds) {
                    // Each state id has its own array, stored under the key prefix plus that id;
                    // ids without an array are skipped.
                    val parcelableArray = navState.getParcelableArray(
                        "android-support-nav:controller:backStackStates:" + stateId
                    )
                    if (parcelableArray != null) {
                        val states = EntryDeque(parcelableArray.size)
                        val iterator = ArrayIterator(parcelableArray)
                        while (iterator.hasNext()) {
                            val parcelable = iterator.next() as Parcelable
                            states.add(parcelable as BackStackEntryState)
                        }
                        backStackStates.put(stateId, states)
                    }
                }
            }
            navController.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
        }
        // The provider is registered after the restore, under the same key, so the next save
        // writes the controller state back.
        fragment.savedStateRegistry.registerSavedStateProvider(
            "android-support-nav:fragment:navControllerState",
            androidx.activity.d_2(3, navController)
        )

        val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey(
            "android-support-nav:fragment:graphId"
        )
        // A restored graph id replaces the fragment's stored value, and the code below uses that
        // value to decide which graph to inflate.
        if (graphState != null) {
            fragment.q0 = graphState.getInt("android-support-nav:fragment:graphId")
        }
        fragment.savedStateRegistry.registerSavedStateProvider(
            "android-support-nav:fragment:graphId",
            androidx.activity.d_2(4, fragment)
        )

        val graphId = fragment.q0
        val navInflater = navController.navInflater
        // A nonzero stored id is inflated without start arguments. Otherwise the id and start
        // arguments come from the fragment arguments. For example, stored 0 and argument id 7
        // inflates graph 7 with the start bundle. If both ids are 0, no graph is set.
        if (graphId != 0) {
            navController.setGraph((navInflater.value as NavGraphInflater).inflate(graphId), null)
        } else {
            val arguments = fragment.arguments
            var argumentGraphId = 0
            var startDestinationArgs: Bundle? = null
            if (arguments != null) {
                argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
            }
            if (arguments != null) {
                startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
            }
            if (argumentGraphId != 0) {
                navController.setGraph(
                    (navInflater.value as NavGraphInflater).inflate(argumentGraphId),
                    startDestinationArgs
                )
            }
        }
        return navController
    }

    private fun closeScope(holder: ScopeHolder) {
        // The holder is marked closed first, so it stays marked even if a later step throws.
        holder.closed = true
        val owner = holder.owner
        val debugEnabled = (owner.logger as Logger).isEnabled(1)
        val id = holder.id
        if (debugEnabled) {
            (owner.logger as Logger).debug("closing scope:'" + id + "'")
        }
        val callbacks = holder.callbacks
        val callbackIterator = callbacks.iterator()
        // Any registered callback ends in an exception.
        if (callbackIterator.hasNext()) {
            androidx.activity.f_2.s(callbackIterator.next())
            throw NullPointerException()
        }
        // This line is reached only when no callbacks are registered.
        callbacks.clear()
        val registry = owner.scopeRegistry as ScopeRegistry
        val entries = registry.owner.instanceRegistry as ScopeEntry
        val values: Iterable<*> = (entries.instances as Map<*, *>).values
        // Nothing is taken over from the values, so the list stays empty.
        val scoped = ArrayList<Any?>()
        for (value in values) {
        }
        val scopedIterator = scoped.iterator()
        if (scopedIterator.hasNext()) {
            androidx.activity.f_2.s(scopedIterator.next())
            throw NullPointerException()
        }
        // The scope leaves the registry only after every earlier step has passed without throwing.
        registry.scopes.remove(id)
    }
}
