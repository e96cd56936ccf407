package clipboard

import android.os.Bundle
import androidx.navigation.NavArgs

// The clipboard dialog's navigation arguments: the copied URL, passed under "url".
class ClipboardViewModel(val clipboardText: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClipboardViewModel = ClipboardViewModel(bundle.getString("url")!!)
    }
}
