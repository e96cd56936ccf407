package app.ui.menu

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as NodeInfo
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener as l2_2
import androidx.appcompat.widget.x_2
import app.files.list.DeleteFileAction
import app.files.list.DownloadItemViewHolder
import com.google.android.exoplayer2.audio.AudioAttributes as AudioAttributesConfig
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.google.android.gms.internal.measurement.r0_2
import threading.DispatcherProvider as DispatcherPool
import androidx.core.provider.FontsContractCompat.FontInfo as FontEntry
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderApi29
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderApi30
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderBase
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import support.ComponentExtensions as ScopeLauncher

/**
 * Đối tượng đa dụng: `kind` quyết định kiểu của `value` và hành vi của từng phương thức.
 */
open class TypedHolder(@JvmField var kind: Int, @JvmField var value: Any?) :
    MenuCallback {
    /**
     * kind is a tag: each constructor fixes which type value holds, and methods cast value by that
     * kind; a mismatched kind makes the casts throw.
     */
    /**
     * value starts null and holds the built AudioAttributes only after the builder finishes.
     */
    constructor(source: AudioAttributesConfig) : this(20, null) {
        val builder =
            AudioAttributes.Builder()
                .setContentType(source.contentType)
                .setFlags(source.flags)
                .setUsage(source.usage)
        val sdkInt = Build.VERSION.SDK_INT
        // The API 29 and 32 options are each applied only on SDKs that support them; on SDK 32 and
        // above both are applied.
        if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(source.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            builder.setSpatializationBehavior(source.spatializationBehavior)
        }
        value = builder.build()
    }

    /**
     * The flags argument is ignored; this behaves exactly like the single-argument constructor.
     */
    constructor(source: AudioAttributesConfig, flags: Int) : this(source)

    fun weightOf(font: Any?): Int = (font as FontEntry).weight

    override fun onMenuItemSelected(
        menu: MenuModel,
        menuItem: MenuItem,
    ): Boolean {
        // Only kind 4 handles selection; every other kind reports the item as unhandled.
        when (kind) {
            4 -> {
                val listener = value as l2_2?
                if (listener != null) {
                    val holder = listener as DownloadItemViewHolder
                    val itemId = menuItem.itemId
                    // Deletion runs on the background dispatcher in the view model scope, so this
                    // returns true before the file is removed.
                    if (itemId == R.id.delete_file) {
                        val file = holder.item
                        val fragment = holder.listener.fragment
                        val app = fragment.requireContext().applicationContext as App
                        app.logEvent("ClickButton.Files.ItemDelete", null)
                        val viewModel = fragment.viewModel
                        ScopeLauncher.launch(
                            ScopeLauncher.scopeOf(viewModel),
                            DispatcherPool.background,
                            DeleteFileAction(file, viewModel, null),
                        )
                        return true
                    }
                    // Both items show the same toast text and are treated as handled.
                    if (itemId == R.id.move_to_personal || itemId == R.id.go_to_source) {
                        val context = r0_2.APP_CONTEXT
                        val string = context.getString(R.string.TODO)
                        r0_2.L(string)
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
    }

    fun isItalic(font: Any?): Boolean = (font as FontEntry).isItalic

    open fun getItem(position: Int): NodeInfo? = null

    open fun handleCommand(
        commandCode: Int,
        argument: Int,
        command: Bundle?,
    ): Boolean = false

    open fun getRootItem(position: Int): NodeInfo? = null

    constructor(source: ByteBuffer) : this(15, source) {
        // Big-endian order is set once, so every later read on this buffer is big-endian.
        source.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Masking keeps the value unsigned: bytes FF FF FF FF read as -1 as Int, then as 4294967295
     * after the mask.
     */
    fun readUnsignedInt(): Long = (value as ByteBuffer).int.toLong() and 0xFFFFFFFFL

    /**
     * Skipping moves the position without bounds checks beyond what Buffer.position enforces; a
     * negative count moves backward.
     */
    fun skipBytes(bytes: Int) {
        (value as Buffer).position((value as ByteBuffer).position() + bytes)
    }

    @Throws(XmlPullParserException::class)
    constructor(kind: Int, extra: Int) : this(kind, null) {
        value =
            when (kind) {
                1 -> ArrayDeque<Any>()
                16 -> ArrayList<Any>()
                // A failure to create the factory becomes an unchecked RuntimeException.
                25 ->
                    try {
                        XmlPullParserFactory.newInstance()
                    } catch (e: XmlPullParserException) {
                        throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                    }
                28 -> AtomicBoolean(false)
                // The newest matching insets builder is chosen: API 30 and up, then 29, then the
                // base.
                11 -> {
                    val sdkInt = Build.VERSION.SDK_INT
                    when {
                        sdkInt >= 30 -> InsetsBuilderApi30()
                        sdkInt >= 29 -> InsetsBuilderApi29()
                        else -> InsetsBuilderBase()
                    }
                }
                else -> HashSet<Any>()
            }
    }

    companion object {
        /**
         * instance is volatile, so writes are visible across threads; sharedInstance has no such
         * guarantee.
         */
        @Volatile @JvmField var instance: TypedHolder? = null

        @JvmField var sharedInstance: TypedHolder? = null
    }
}
