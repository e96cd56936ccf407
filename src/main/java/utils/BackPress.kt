package utils

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

// Runs action on system back while the fragment's view lives.
fun setOnBackPressed(fragment: Fragment, action: () -> Any?) {
    // Must be called after the view exists, since viewLifecycleOwner throws before onCreateView.
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) { action() }
}
