/*
 * Callback whose mode decides how its argument is read: 0 takes a file list for the adapter and
 * recomputes allSelected and selectionCount, 1 takes a nullable Boolean for the select buttons,
 * and any other value takes a count for tvSelected.
 */
package app.files.list

import android.view.View
import model.FileItem
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment

class FilesSelectionLambda(val fragment: FilesFragment, val mode: Int) : (Any?) -> Unit {


    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {

                run {

                    val items = p1 as List<FileItem>?

                    fragment.adapter.submitList(items)

                }


                fragment.viewModel.run {
                    // null hides both select buttons; otherwise tells whether every item is selected
                    if (files.value?.none { it.isMultiselectEnabled } == true) {
                        allSelected.value = null

                    } else {
                        allSelected.value = files.value?.all { it.isSelected } == true

                    }

                    val selectedCount = files.value?.filter { it.isSelected }?.size
                    // A null files value gives a count of 0.
                    selectionCount.value = selectedCount ?: 0
                }



            }
            1 ->{
                (p1 as Boolean?)?.let {
                    fragment.apply {
                        // true means every item is selected, so only deselect-all shows; false
                        // shows only select-all; null hides both.
                        binding.ivSelectAll.visibility = if (!it) View.VISIBLE else View.GONE
                        binding.ivDeselectAll.visibility = if (!it) View.GONE else View.VISIBLE
                    }
                } ?: run {
                    fragment.apply {
                        binding.ivSelectAll.visibility =  View.GONE
                        binding.ivDeselectAll.visibility =  View.GONE
                    }
                }
            }
            else -> {
                val selectedCount = p1 as Int?
                val message = fragment.requireContext().getString(R.string.selected, selectedCount)
                fragment.binding.tvSelected.text = message

            }
        }


    }
}
