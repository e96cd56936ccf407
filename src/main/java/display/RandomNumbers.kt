package display

import android.view.Window
import android.view.WindowManager

/** Window helper, under the name the files call it by: the files screen draws the status-bar background itself. */
object RandomNumbers {
    @JvmStatic
    fun setWindowFlag(window: Window, on: Boolean) {
        // With on, the window paints the system-bar backgrounds itself. With off, the flag is
        // cleared and the system paints them.
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }
}
