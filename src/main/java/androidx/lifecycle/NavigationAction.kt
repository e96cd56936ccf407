package androidx.lifecycle

import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.clipboard.ClipboardCheckFragment
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment
import com.garralia.downloader.video.mp4.player.ui.settings.LanguageFragment
import com.garralia.downloader.video.mp4.player.ui.settings.SearchDriveFragment
import com.garralia.downloader.video.mp4.player.ui.settings.UserAgreementFragment
import com.garralia.downloader.video.mp4.player.ui.splash.SplashFragment
import com.garralia.downloader.video.mp4.player.ui.videoquality.VideoQualityFragment
import java.io.File
import androidx.navigation.NavController as NavControllerHolder
import androidx.navigation.NavInflater as NavGraphInflater
import org.koin.core.parameter.ParametersHolder as ParameterStack
import org.koin.core.scope.Scope as ScopeHolder
import task.SplashRunnable
import display.RandomNumbers
import androidx.navigation.fragment.findNavController

// Kind selects the action; kinds without a result of their own run runAction() and yield Unit.
class NavigationAction(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Each kind expects one fixed target type, and a wrong pairing fails at the cast.
        return when (kind) {
            0 -> runAction()
            2 -> {
                target as NavControllerHolder
                val y = target
                NavGraphInflater(y.context, y.navigatorProvider)
            }
            6 -> {
                target as App
                // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named after the
                // package.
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
                Unit
            }
            13 -> runAction()
            14 -> target
            15 -> runAction()
            16 -> runAction()
            else -> "| put parameters on stack " + (target as ParameterStack) + " "
        }
    }

    /**
     * Kind 16 falls to the else branch, so its target must be a ScopeHolder.
     */
    fun runAction() { when (kind) {
        7 -> {
            target as ClipboardCheckFragment
            // The event is logged before navigating up, so it is recorded even if navigation
            // fails.
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.ClipboardCheck.SystemBack", null)
            target.findNavController().navigateUp()
        }
        8 -> {
            target as FilesFragment
            val app = target.requireContext().applicationContext as App
            app.logEvent("ClickButton.Files.SystemBack", null)
            // Only this screen calls update with false before navigating up.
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
        else -> (target as ScopeHolder).close()
    } }

}
