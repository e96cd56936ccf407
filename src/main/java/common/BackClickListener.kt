/*
 * Logs which settings screen's back arrow was tapped, then returns to the previous screen.
 */
package common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.app.App

// The toolbar back arrow of the settings screens: kind 1 Language, 2 SearchDrive, 3 UserAgreement.
class BackClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 1 or 2 is logged as UserAgreement.
        val screen = when (kind) {
            1 -> "Language"
            2 -> "SearchDrive"
            else -> "UserAgreement"
        }
        (fragment.requireContext().applicationContext as App).logEvent("ClickButton.$screen.Back", null)
        // Pops back to whatever screen opened this one.
        fragment.findNavController().navigateUp()
    }
}
