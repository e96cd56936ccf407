package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

// The shared positional binding of five views (kind 2 Clipboard, 3 Tabs, 4 UserAgreement, 5 VideoQuality).
class FiveViewsBinding(
    @JvmField val b: View,
    @JvmField val c: View,
    @JvmField val d: View,
    @JvmField val e: View,
    @JvmField val f: View,
    @JvmField val g: View,
    @JvmField val kind: Int
) : ViewBinding {
    /**
     * The first constructor argument, b, is the root. kind is not read here.
     */
    override fun getRoot(): View = b
}
