/*
 * Switches the files toolbar according to mode: 0 enters multiselect, 1 leaves it, and any other
 * value deletes the selection and then leaves multiselect. Each branch flips the same group of
 * views in binding between two layouts, calls the view model's deselect, and logs a click through
 * the App instance. The delete branch starts its work in the view model's scope on the background
 * dispatcher before the views are reset.
 */
package app.files.list

import android.view.View
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment
import databinding.FragmentFilesBinding
import support.ComponentExtensions
import threading.DispatcherProvider

class FileActionClickListener(val binding: FragmentFilesBinding, val fragment: FilesFragment, val mode: Int) : View.OnClickListener {

    /**
     * Fixes mode at 2, which matches neither 0 nor 1, so a listener built this way always takes
     * the delete branch.
     */
    constructor(fragment: FilesFragment, binding: FragmentFilesBinding) : this(binding, fragment, 2)

    override fun onClick(v: View?) {

        when (mode) {
            // ivDeselectAll is not touched here; FilesSelectionLambda with mode 1 is what switches
            // between ivSelectAll and ivDeselectAll.
            0 -> {
                binding.ivMultiselect.visibility = View.GONE
                binding.ivDelete.visibility = View.VISIBLE
                binding.ivPersonal.visibility = View.VISIBLE
                binding.ivSelectAll.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.GONE
                binding.ivBack.visibility = View.GONE
                binding.ivClose.visibility = View.VISIBLE
                binding.tvSelected.visibility = View.VISIBLE
                fragment.viewModel.deselect(true)
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Files.Multiselect", null)


            }
            1 -> {

                binding.ivMultiselect.visibility = View.VISIBLE
                binding.ivDelete.visibility = View.GONE
                binding.ivPersonal.visibility = View.GONE
                binding.ivSelectAll.visibility = View.GONE
                binding.ivDeselectAll.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
                binding.ivClose.visibility = View.GONE
                binding.tvSelected.visibility = View.GONE
                fragment.viewModel.deselect(false)
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Files.Close", null)

            }
            else -> {
                // The view resets below run after launch returns and do not depend on anything
                // DeleteSelectedAction produces.
                val viewModel = fragment.viewModel
                // the trailing 2 is the default-argument mask of launch
                ComponentExtensions.launch(
                    ComponentExtensions.scopeOf(viewModel),
                    DispatcherProvider.background,
                    DeleteSelectedAction(viewModel, null),
                    2
                )
                // Same layout as the close branch, including hiding ivDeselectAll, so neither
                // select button stays visible after leaving multiselect.
                binding.ivMultiselect.visibility = View.VISIBLE
                binding.ivDelete.visibility = View.GONE
                binding.ivPersonal.visibility = View.GONE
                binding.ivSelectAll.visibility = View.GONE
                binding.ivDeselectAll.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
                binding.ivClose.visibility = View.GONE
                binding.tvSelected.visibility = View.GONE
                fragment.viewModel.deselect(false)
                (fragment.requireContext().applicationContext as App).logEvent("ClickButton.Files.Delete", null)

            }
        }
    }
}
