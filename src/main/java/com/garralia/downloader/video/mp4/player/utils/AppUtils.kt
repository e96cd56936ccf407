package com.garralia.downloader.video.mp4.player.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import java.util.Locale

/** The app's shared helpers. */
object AppUtils {

    /** The application context, set by App.onCreate. */
    @SuppressLint("StaticFieldLeak")
    lateinit var APP_CONTEXT: Context

    /** Shows a short toast. */
    @JvmStatic
    fun showToast(message: String) {
        // Throws UninitializedPropertyAccessException if called before APP_CONTEXT has been set.
        Toast.makeText(APP_CONTEXT, message, Toast.LENGTH_SHORT).show()
    }

    /** The divisor and the unit name to show a byte count with. */
    @JvmStatic
    fun sizeUnit(bytes: Long): Pair<Long, String> = when {
        // Thresholds are powers of 1024. For 1536 bytes this returns (1024, "KB"), and 1536 / 1024
        // shows 1.5 KB. Zero and negative counts fall to "B".
        bytes >= 1L shl 30 -> Pair(1L shl 30, "GB")
        bytes >= 1L shl 20 -> Pair(1L shl 20, "MB")
        bytes >= 1L shl 10 -> Pair(1L shl 10, "KB")
        else -> Pair(1L, "B")
    }

    /** A number as text, without a trailing ".0". */
    @JvmStatic
    fun formatNumber(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else String.format(Locale.US, "%s", value)
}
