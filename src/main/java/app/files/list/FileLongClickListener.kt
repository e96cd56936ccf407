/*
 * Turns a long press on a file row into entering multiselect: it shows the multiselect toolbar of
 * the fragment reached through the row holder's listener, launches SelectAllAction for the pressed
 * file on the background dispatcher, and logs the event.
 */
package app.files.list

import android.view.View
import model.FileItem
import com.garralia.downloader.video.mp4.player.app.App
import support.ComponentExtensions
import threading.DispatcherProvider

class FileLongClickListener(

    val owner: DownloadItemViewHolder,
    val file: FileItem
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {

        owner.listener.apply {
            // Same view changes as mode 0 of FileActionClickListener, so both ways in leave the
            // toolbar in the same state.
            fragment.binding.ivMultiselect.visibility = View.GONE
            fragment.binding.ivDelete.visibility = View.VISIBLE
            fragment.binding.ivPersonal.visibility = View.VISIBLE
            fragment.binding.ivSelectAll.visibility = View.VISIBLE
            fragment.binding.tvTitle.visibility = View.GONE
            fragment.binding.ivBack.visibility = View.GONE
            fragment.binding.ivClose.visibility = View.VISIBLE
            fragment.binding.tvSelected.visibility = View.VISIBLE
            val viewModel = fragment.viewModel
            // the trailing 2 is the default-argument mask of launch
            ComponentExtensions.launch(
                ComponentExtensions.scopeOf(viewModel),
                DispatcherProvider.background,
                SelectAllAction(file, viewModel, null, true),
                2
            )
            (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Files.ItemLongClick", null)

        }
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // to the row.
        return true
    }


}
