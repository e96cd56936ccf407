/*
 * Shows a dialog with clipboard text taken from the navigation arguments, plus two clickable text
 * views that are handed a ClipboardClickListener with modes 0 and 1. onCreateView looks up five
 * required child views by ID, stops at the first one that is missing and throws with its resource
 * name, and otherwise builds the binding from them. onViewCreated relies on that binding, so it
 * only works after onCreateView has succeeded.
 */
package com.garralia.downloader.video.mp4.player.ui.clipboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import databinding.FiveViewsBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import clipboard.ClipboardClickListener
import clipboard.ClipboardViewModel
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import androidx.viewbinding.ViewBindings
import utils.setOnBackPressed

class ClipboardCheckFragment : DialogFragment() {
    /**
     * Read from the navigation arguments, and its clipboardText supplies the text shown in the
     * dialog.
     */
    val viewModel: ClipboardViewModel by navArgs()
    /**
     * Assigned only in onCreateView once all five views are found, so reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FiveViewsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_clipboard_check, container, false)
        // id is updated before each lookup so that, if a lookup returns null, the exception below
        // names the view that was missing.
        var id = R.id.clipboardTitle
        val clipboardTitle: TextView? = ViewBindings.findChildViewById(view, id)
        if (clipboardTitle != null) {
            id = R.id.separator
            val separator: View? = ViewBindings.findChildViewById(view, id)
            if (separator != null) {
                id = R.id.tvCancel
                val tvCancel: TextView? = ViewBindings.findChildViewById(view, id)
                if (tvCancel != null) {
                    id = R.id.tvClipboardUrl
                    val tvClipboardUrl: TextView? = ViewBindings.findChildViewById(view, id)
                    if (tvClipboardUrl != null) {
                        id = R.id.tvOk
                        val tvOk: TextView? = ViewBindings.findChildViewById(view, id)
                        if (tvOk != null) {
                            binding = FiveViewsBinding(
                                view as ConstraintLayout,
                                clipboardTitle,
                                separator,
                                tvCancel,
                                tvClipboardUrl,
                                tvOk,
                                2
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null, and id then still holds that
        // view's ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog window is stretched to full width, while its height follows the content.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        (binding.f as TextView).text = viewModel.clipboardText
        (binding.g as TextView).setOnClickListener(ClipboardClickListener(this, 0))
        (binding.e as TextView).setOnClickListener(ClipboardClickListener(this, 1))

        setOnBackPressed(this) {
            dismiss()
        }

        (requireContext().applicationContext as App).logEvent("StartDialog.ClipboardCheck", null)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
