package com.google.android.gms.internal.measurement

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.Flow
import java.util.Locale
import java.util.concurrent.Callable

/** The app's shared helpers, under the name that its files call them by. */
object r0_2 {

    /** The application context, set by App.onCreate. */
    @SuppressLint("StaticFieldLeak")
    lateinit var APP_CONTEXT: Context

    /** Looks up a child view of [view] by id. */
    @JvmStatic
    fun <T : View> n(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    /** The index of the named column, which must exist. */
    @JvmStatic
    fun p(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    /** A flow that runs [callable] again whenever one of [tables] changes. */
    @JvmStatic
    fun <T> l(database: RoomDatabase, tables: Array<String>, callable: Callable<T>): Flow<T> =
        CoroutinesRoom.createFlow(database, false, tables, callable)

    @JvmStatic
    fun <T> b(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    /** Shows a short toast. */
    @JvmStatic
    fun L(message: String) {
        Toast.makeText(APP_CONTEXT, message, Toast.LENGTH_SHORT).show()
    }

    /** The divisor and the unit name to show a byte count with. */
    @JvmStatic
    fun r(bytes: Long): Pair<Long, String> = when {
        bytes >= 1L shl 30 -> Pair(1L shl 30, "GB")
        bytes >= 1L shl 20 -> Pair(1L shl 20, "MB")
        bytes >= 1L shl 10 -> Pair(1L shl 10, "KB")
        else -> Pair(1L, "B")
    }

    /** A number as text, without a trailing ".0". */
    @JvmStatic
    fun z(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else String.format(Locale.US, "%s", value)
}
