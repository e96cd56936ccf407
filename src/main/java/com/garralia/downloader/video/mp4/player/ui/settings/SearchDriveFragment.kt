/*
 * Shows the list of search engines in settings and marks the one saved in shared preferences.
 * onCreateView inflates the layout, confirms the four required views in order and builds binding,
 * or throws with the name of the first missing one. onViewCreated then flags the stored entry,
 * attaches the adapter, and observes selectedDrive through a handler given the same preferences,
 * then registers back handling.
 */
package com.garralia.downloader.video.mp4.player.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.NavigationAction
import androidx.recyclerview.widget.RecyclerView
import bindings.DrivesBinding
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import androidx.viewbinding.ViewBindings
import common.BackClickListener
import app.files.list.MultiTypeAdapter
import handlers.PreferenceChangeHandler
import observers.ObserverWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsClickListener
import utils.setOnBackPressed
import viewmodels.SearchDriveViewModel

class SearchDriveFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so onViewCreated can read it because the lifecycle runs
     * onCreateView first.
     */
    private lateinit var binding: DrivesBinding
    val viewModel: SearchDriveViewModel by viewModel()

    private val adapter = MultiTypeAdapter(
        SettingsClickListener(1, this)
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireContext().applicationContext as App).apply {
            logEvent("StartFragment.SearchDrive", null)
        }

        binding.ivBack.setOnClickListener(BackClickListener(2, this))

        val pref = requireContext().getSharedPreferences(requireContext().packageName, Context.MODE_PRIVATE)
        // Without a stored value this falls back to "Google"; orEmpty keeps the comparison below
        // free of null.
        val index = pref.getString("SEARCH_DRIVE_TAG", "Google").orEmpty()
        // Marks the stored search engine as selected in the list.
        viewModel.drives.apply {
            // Only items whose name equals the stored value are copied with selected = true;
            // others keep their flag, and a null list stays null. Example: stored "Google" with
            // items Google and another engine marks just Google.
            value = value?.map { if (it.name == index) it.copy(selected = true) else it }
        }

        binding.rvDrives.adapter = adapter

        // Observation ends when the view is destroyed, because it is bound to viewLifecycleOwner
        // rather than to the fragment.
        viewModel.selectedDrive.observe(viewLifecycleOwner, ObserverWrapper(4, PreferenceChangeHandler(this, 5, pref)))

        setOnBackPressed(this, NavigationAction(10, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_search_drive, container, false)
        // Tracks the view id that is checked, for the error message.
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById(view, R.id.iv_back) as ImageView?
        if (ivBack != null) {
            id = R.id.rv_drives
            val rvDrives = ViewBindings.findChildViewById(view, R.id.rv_drives) as RecyclerView?
            if (rvDrives != null) {
                id = R.id.toolbar
                if ((ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?) != null) {
                    id = R.id.tv_title
                    if ((ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?) != null) {
                        // Throws ClassCastException if the inflated root is not a
                        // ConstraintLayout.
                        val root = view as ConstraintLayout
                        binding = DrivesBinding(root, ivBack, rvDrives, 1)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private companion object{
        const val defaultIndex = 0
    }


}
