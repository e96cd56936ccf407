/*
 * Shows the file list and a storage usage summary for the primary volume. The RecyclerView's
 * MultiTypeAdapter shows the files, and the toolbar icons get FileActionClickListener or
 * ToolbarClickListener objects with fixed mode numbers. Three FilesViewModel LiveData values are
 * observed, each through a FilesSelectionLambda with its own mode. After that come a call to
 * deselect(false), the storage figures shown as text and as seek bar progress, a logged screen
 * event and a request for a native ad into a template view.
 */
package com.garralia.downloader.video.mp4.player.ui.files

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Bundle
import android.os.storage.StorageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.ad.TemplateView
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.utils.AppUtils
import databinding.FragmentFilesBinding
import display.RandomNumbers
import app.files.list.FileActionClickListener
import app.files.list.FilesListener
import app.files.list.FilesSelectionLambda
import app.files.list.FilesViewModel
import app.files.list.MultiTypeAdapter
import app.files.list.ToolbarClickListener
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnBackPressed
import androidx.lifecycle.NavigationAction

class FilesFragment : Fragment() {
    /**
     * Set in onCreateView, then read by onViewCreated and by the listeners created there.
     */
    lateinit var binding: FragmentFilesBinding
    /**
     * Created with the fragment itself, so the adapter's listener can reach this fragment.
     */
    val adapter = MultiTypeAdapter(FilesListener(this))
    val viewModel: FilesViewModel by viewModel()
    /**
     * Assigned in onViewCreated just before the storage loop, which is its only user.
     */
    lateinit var storageManager: StorageManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RandomNumbers.setWindowFlag(requireActivity().window, true)
        // Setting light status bars makes the status bar icons dark, to suit a light background.
        val windowInsetsController = WindowInsetsControllerCompat(
            requireActivity().window,
            binding.root
        )
        windowInsetsController.isAppearanceLightStatusBars = true

        binding.rvFiles.adapter = adapter
        // Disabled so the seek bar only displays usage and cannot be dragged.
        binding.seekbarStorage.isEnabled = false

        binding.run {
            ivMultiselect.setOnClickListener(FileActionClickListener(this, this@FilesFragment, 0))
            ivClose.setOnClickListener(FileActionClickListener(this, this@FilesFragment, 1))
            ivBack.setOnClickListener(ToolbarClickListener(this@FilesFragment, 0))
            ivSelectAll.setOnClickListener(ToolbarClickListener(this@FilesFragment, 1))
            ivDeselectAll.setOnClickListener(ToolbarClickListener(this@FilesFragment, 2))
            ivDelete.setOnClickListener(FileActionClickListener(this@FilesFragment, this))
            ivPersonal.setOnClickListener(ToolbarClickListener(this@FilesFragment, 3))
        }

        setOnBackPressed(this, NavigationAction(8, this))

        // Each observer passes the new value to a FilesSelectionLambda: mode 0 for files, 1 for
        // allSelected and 2 for selectionCount.
        viewModel.files.observe(viewLifecycleOwner) { FilesSelectionLambda(this, 0).invoke(it) }
        viewModel.allSelected.observe(viewLifecycleOwner) {
            FilesSelectionLambda(this, 1).invoke(it)
        }

        viewModel.selectionCount.observe(viewLifecycleOwner) {
            FilesSelectionLambda(this, 2).invoke(it)
        }

        // Called after the observers are attached, so any value it sets reaches them.
        viewModel.deselect(false)

        storageManager = requireContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storages = requireContext().getExternalFilesDirs(null)
        storages.forEach {
            val storageVolume = storageManager.getStorageVolume(it)
            if (storageVolume != null) {
                // Only the primary volume is measured, and StorageStatsManager is queried with
                // UUID_DEFAULT as its UUID.
                if (storageVolume.isPrimary) {
                    val storageUuid = StorageManager.UUID_DEFAULT
                    val storageStatsManager = requireContext().getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                    // Whole decimal gigabytes of the reported total, expressed in binary gigabytes
                    val totalBytes = (storageStatsManager.getTotalBytes(storageUuid) / (1000 * 1000 * 1000)) * (1024 * 1024 * 1024)
                    // Example: a reported total of 128,500,000,000 bytes gives 128 × 1,073,741,824
                    // = 137,438,953,472 bytes for totalBytes, while free bytes are used exactly as
                    // reported.
                    val freeBytes = storageStatsManager.getFreeBytes(storageUuid)
                    val usedBytes = totalBytes - freeBytes
                    // The first value of the pair acts as the divisor for the unit named by the
                    // second value.
                    val usedBytesPair = AppUtils.sizeUnit(usedBytes)
                    val usedBytesValue = usedBytesPair.first
                    val usedBytesUnit = usedBytesPair.second
                    // Scaling by 100, rounding and dividing by 100 keeps two decimals:
                    // 55,000,000,000 bytes divided by 1,073,741,824 gives 5122.27 after the ×100,
                    // which rounds to 5122 and becomes 51.22.
                    val used = (usedBytes * 100f / usedBytesValue).roundToInt() / 100f
                    val totalUsed = AppUtils.sizeUnit(totalBytes)
                    val totalSize = totalUsed.first
                    val totalUnit = totalUsed.second
                    val total = (totalBytes * 100f / totalSize).roundToInt() / 100f

                    // When both figures share a unit, the string that names one unit is used, and
                    // otherwise the one that names both. The progress value is the same in either
                    // branch.
                    if (usedBytesUnit == totalUnit) {
                        binding.tvStorage.text = getString(R.string.storage_same, AppUtils.formatNumber(used), AppUtils.formatNumber(total), usedBytesUnit)
                        // Progress is the used share as a percentage truncated toward zero:
                        // 55,000,000,000 / 137,438,953,472 ≈ 0.400, which gives 40.
                        binding.seekbarStorage.progress = ((usedBytes / totalBytes.toFloat()) * 100).toInt()
                    } else {
                        binding.tvStorage.text = getString(R.string.storage_diff, AppUtils.formatNumber(used), usedBytesUnit, AppUtils.formatNumber(total), totalUnit)
                        binding.seekbarStorage.progress = ((usedBytes / totalBytes.toFloat()) * 100).toInt()
                    }
                }
            }
        }

        (requireContext().applicationContext as App).logEvent("StartFragment.Files", null)

        (requireContext().applicationContext as App).appOpenAd?.loadNativeAd(
            requireActivity(),
            requireActivity().findViewById<TemplateView>(R.id.ad_template_view_files),
            { }
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
