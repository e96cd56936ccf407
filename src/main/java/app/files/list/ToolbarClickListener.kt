/*
 * Handles the files toolbar's back and selection buttons by mode: 0 goes back, 1 and 2 launch
 * selection work in the view model's scope on the background dispatcher, and any other value shows
 * a toast. Each of the first three logs a click through the App instance.
 */
package app.files.list

import android.view.View
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment
import com.garralia.downloader.video.mp4.player.utils.AppUtils
import support.ComponentExtensions
import threading.DispatcherProvider

class ToolbarClickListener(val fragment: FilesFragment, val mode: Int) :
    View.OnClickListener {


    override fun onClick(v: View?) {

        when (mode) {

            0 -> {
                fragment.apply {
                    // deselect(false) runs before navigateUp, the same call
                    // FileActionClickListener makes when leaving multiselect.
                    viewModel.deselect(false)
                    (requireContext().applicationContext as App).logEvent("ClickButton.Files.Back", null)
                    ComponentExtensions.navControllerOf(fragment).navigateUp()
                }
            }
            1 -> {
                fragment.apply {
                    (requireContext().applicationContext as App).logEvent("ClickButton.Files.SelectAll", null)
                    // The select-all button launches EnableSelectModeAction; unlike the long-press
                    // path it passes no file.
                    val viewModel = fragment.viewModel
                    // the trailing 2 is the default-argument mask of launch
                    ComponentExtensions.launch(
                        ComponentExtensions.scopeOf(viewModel),
                        DispatcherProvider.background,
                        EnableSelectModeAction(viewModel, null),
                        2
                    )
                }
            }
            2 -> {
                fragment.apply {
                    (requireContext().applicationContext as App).logEvent("ClickButton.Files.DeselectAll", null)
                    val viewModel = fragment.viewModel
                    // Deselect-all launches ClearSelectionAction with the same scope, dispatcher
                    // and trailing mask 2 as mode 1.
                    ComponentExtensions.launch(
                        ComponentExtensions.scopeOf(viewModel),
                        DispatcherProvider.background,
                        ClearSelectionAction(viewModel, null),
                        2
                    )
                }
            }
            else -> {
                fragment.apply {
                    // Any mode above 2 or below 0 ends up here.
                    val message = requireContext().getString(R.string.TODO)
                    AppUtils.showToast(message)
                }
            }
        }
    }


}
