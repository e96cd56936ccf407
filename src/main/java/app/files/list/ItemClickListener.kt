/*
 * Turns a click on one files-list row into either a background change through the files view model
 * or a move to the player. The fragment and its view model are looked up through the holder's
 * listener on every click. Data changes run as actions launched in the view model's scope on the
 * background dispatcher, not on the click thread.
 */
package app.files.list

import android.view.View
import androidx.navigation.fragment.findNavController
import com.garralia.downloader.video.mp4.player.app.App
import model.FileItem
import support.ComponentExtensions
import threading.DispatcherProvider

/** Clicks on a files row: mode 0 the pause/play button, 1 the row of a finished file (opens the player), 2 the check box. */
class ItemClickListener(val holder: DownloadItemViewHolder, val file: FileItem, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = holder.listener.fragment
        val viewModel = fragment.viewModel
        when (mode) {
            // The action gets the inverse of the row's isLoading value: true for a row that is not
            // loading, false for one that is.
            0 -> ComponentExtensions.launch(ComponentExtensions.scopeOf(viewModel), DispatcherProvider.background, UpdateItemAction(file, viewModel, null, !file.isLoading))
            1 -> {
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Files.ItemClick", null)
                // The player gets the file's stored destination and its title.
                fragment.findNavController().navigate(ActionFilesToVideo(file.destination, file.title))
            }
            else -> ComponentExtensions.launch(ComponentExtensions.scopeOf(viewModel), DispatcherProvider.background, ToggleItemAction(file, viewModel, null))
        }
    }
}
