package browser

import android.content.DialogInterface

// The "No internet" dialog's button: the dialog dismisses itself, nothing else to do.
class DialogClickListener : DialogInterface.OnClickListener {
    /**
     * which is ignored, so every button of the dialog behaves the same.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
