/*
 * Returns a value chosen by kind each time it is invoked. Kind 0 gives EmptyCreationExtras, kinds
 * 1 to 3 give a new Handler bound to the main looper, and any other kind gives one of two fixed
 * text strings. The companion holds one shared instance for each kind from 0 to 5.
 */
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import creation.EmptyCreationExtras

class HandlerSupplier(val kind: Int) : () -> Any {
    /**
     * Every branch builds a new Handler on the main looper, so each call returns a fresh instance.
     */
    fun createHandler(): Handler {
        return when (kind) {
            1 -> Handler(Looper.getMainLooper())
            2 -> Handler(Looper.getMainLooper())
            else -> Handler(Looper.getMainLooper())
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> EmptyCreationExtras
            1 -> createHandler()
            2 -> createHandler()
            3 -> createHandler()
            // Kind 4 gets the "remove" text; kinds 5 and above fall to the else branch, where the
            // inner check is false, so they get the "clear" text.
            4 -> if (kind == 4) { "| remove parameters from stack"} else {"| clear parameter stack"}
            else -> if (kind == 4) { "| remove parameters from stack"} else {"| clear parameter stack"}
        }
    }

    companion object {
        @JvmField
        val EMPTY_EXTRAS = HandlerSupplier(0)
        @JvmField
        val MAIN_HANDLER = HandlerSupplier(1)
        @JvmField
        val SECOND_MAIN_HANDLER = HandlerSupplier(2)
        @JvmField
        val THIRD_MAIN_HANDLER = HandlerSupplier(3)
        @JvmField
        val REMOVE_PARAMETERS_MESSAGE = HandlerSupplier(4)
        @JvmField
        val CLEAR_PARAMETERS_MESSAGE = HandlerSupplier(5)
    }
}
