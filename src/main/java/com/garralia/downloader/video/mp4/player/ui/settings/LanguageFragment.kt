/*
 * Shows the language list in settings and keeps it in step with a stored choice. onCreateView
 * inflates the layout, checks its required views and builds binding. onViewCreated then reads the
 * saved tag from shared preferences, marks the matching item, attaches the adapter and observes
 * the selected language through a handler holding those preferences. If isChanged is set when the
 * view is torn down, the app-wide language is applied.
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
import viewmodels.LanguageViewModel

class LanguageFragment : Fragment() {
    /**
     * Assigned only in onCreateView, which the fragment lifecycle runs before onViewCreated;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DrivesBinding
    val viewModel: LanguageViewModel by viewModel()
    /**
     * Read only in onDestroyView; while it stays false, leaving the screen keeps the current app
     * language.
     */
    var isChanged = false

    private val adapter = MultiTypeAdapter(
        SettingsClickListener(0, this)
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireContext().applicationContext as App).apply {
            logEvent("StartFragment.Language", null)
        }

        binding.ivBack.setOnClickListener(BackClickListener(1, this))

        val pref = requireContext().getSharedPreferences(requireContext().packageName, Context.MODE_PRIVATE)
        // A missing key yields "en", and orEmpty turns a null result into an empty string, so the
        // comparison below never sees null.
        val index = pref.getString("LANGUAGE_TAG", "en").orEmpty()
        // Marks the stored language as selected in the list.
        viewModel.languages.apply {
            // Items whose name equals the tag are copied with selected = true and the rest pass
            // through unchanged, so earlier flags are not cleared; a null value stays null.
            // Example: tag "en" with items en and fr marks en and leaves fr as it was.
            value = value?.map { if (it.name == index) it.copy(selected = true) else it }
        }

        binding.rvDrives.adapter = adapter

        // Tied to viewLifecycleOwner, so the observer is removed with the view; the handler gets
        // this fragment and the preferences opened above.
        viewModel.selectedLanguage.observe(viewLifecycleOwner, ObserverWrapper(3, PreferenceChangeHandler(this, 4, pref)))

        setOnBackPressed(this, NavigationAction(9, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the screen after a change applies the picked language.
        if (isChanged) (requireContext().applicationContext as App).applyLanguage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_language, container, false)
        // Tracks the view id that is checked, for the error message.
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById(view, R.id.iv_back) as ImageView?
        if (ivBack != null) {
            id = R.id.rv_drives
            // If this lookup fails, id already holds R.id.rv_drives, so the exception below names
            // rv_drives.
            val rvDrives = ViewBindings.findChildViewById(view, R.id.rv_drives) as RecyclerView?
            if (rvDrives != null) {
                id = R.id.toolbar
                // toolbar and tv_title are only checked for presence; the binding keeps just the
                // root, the back button and the list.
                if ((ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?) != null) {
                    id = R.id.tv_title
                    if ((ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?) != null) {
                        val root = view as ConstraintLayout
                        binding = DrivesBinding(root, ivBack, rvDrives, 0)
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
