/*
 * Handles the clipboard dialog's two buttons. Each click logs an analytics event first, then acts.
 */
package clipboard

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.clipboard.ClipboardCheckFragment

// The clipboard dialog's buttons: kind 0 OK opens the URL on Home, kind 1 Cancel closes the dialog.
class ClipboardClickListener(val fragment: ClipboardCheckFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The application is cast to App for logging; any other application class would throw
        // here.
        val app = fragment.requireContext().applicationContext as App
        if (kind == 0) {
            app.logEvent("ClickButton.ClipboardCheck.Ok", null)
            // The copied text travels under "url", the same key ClipboardViewModel reads it from.
            fragment.findNavController()
                .navigate(R.id.action_clipboard_to_home, bundleOf("url" to fragment.viewModel.clipboardText))
        } else {
            app.logEvent("ClickButton.ClipboardCheck.Cancel", null)
            // Cancel only closes the dialog; no navigation happens.
            fragment.dismiss()
        }
    }
}
