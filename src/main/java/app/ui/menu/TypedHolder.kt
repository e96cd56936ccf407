/*
 * Bundles many small behaviors in one class: the integer kind picks what value holds and which
 * branch each method runs. Secondary constructors fix the kind and fill value, such as
 * AudioAttributes for 20, a big-endian ByteBuffer for 15, or an XmlPullParserFactory for 25. A
 * method called on a holder whose value has another type fails with ClassCastException at its
 * cast.
 */
package app.ui.menu

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderWrapper
import ads.client.ClientState
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.f_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.M
import androidx.appcompat.widget.O
import androidx.appcompat.widget.T
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.c0
import androidx.appcompat.widget.onModeChange
import androidx.appcompat.widget.r
import androidx.appcompat.widget.s
import androidx.appcompat.widget.t
import androidx.appcompat.widget.v
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.i0_2
import app.files.list.DeleteFileAction
import app.files.list.DownloadItemViewHolder
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioAttributesConfig
import cache.SizedCache
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.app.App
import com.garralia.downloader.video.mp4.player.utils.AppUtils
import common.Platform
import core.SupportInterface
import dispatch.DispatcherPool
import events.EventListener
import typeface.FontEntry
import insets.InsetsBuilderApi29
import insets.InsetsBuilderApi30
import insets.InsetsBuilderBase
import items.Descriptor
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import loading.LoadableInputStream
import loading.LoadableParser
import manifest.Manifest
import manifest.ManifestParser
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import parsing.ParseFailure
import player.PlayerHandle
import scopes.ScopeLauncher
import typeface.FontStyleReader
import widget.DelegatingListener

/**
 * Đối tượng đa dụng: `kind` quyết định kiểu của `value` và hành vi của từng phương thức.
 */
open class TypedHolder(@JvmField var kind: Int, @JvmField var value: Any?) :
    MenuCallback,
    SupportInterface,
    LoadableParser,
    FontStyleReader {
    constructor(source: PlayerHandle) : this(21, source)

    /**
     * The argument is not kept; kind 24 holds a new SizedCache created with 5.
     */
    constructor(source: f_2) : this(24, SizedCache(5))

    constructor(listener: EventListener) : this(6, listener)

    /**
     * Kind 20 starts with a null value, which is replaced by the built AudioAttributes at the end.
     */
    constructor(source: AudioAttributesConfig) : this(20, null) {
        val builder =
            AudioAttributes.Builder()
                .setContentType(source.contentType)
                .setFlags(source.flags)
                .setUsage(source.usage)
        val sdkInt = Platform.sdkInt
        // On SDK 32 and up both the 29 and 32 options are applied, and below 29 neither is.
        if (sdkInt >= 29) {
            AudioAttributesApi29.configure(builder, source.api29Option)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.configure(builder, source.api32Option)
        }
        value = builder.build()
    }

    constructor(source: AudioAttributesConfig, flags: Int) : this(source)

    override fun weightOf(font: Any?): Int = (font as FontEntry).weight

    constructor(source: Descriptor) : this(23, source)

    constructor(source: ClientState) : this(29, source)

    override fun onMenuItemSelected(
        menu: MenuModel,
        menuItem: MenuItem,
    ): Boolean {
        // Only kinds 3 and 4 can handle a selection; any other kind returns false.
        when (kind) {
            3 -> {
                // Kind 3 returns true only when the action menu view has a listener and the
                // toolbar call on it returns true.
                val listener = (value as ActionMenuView).T
                if (listener != null && ((listener as DelegatingListener).target as Toolbar).c0.r()) {
                    return true
                }
                return false
            }
            4 -> {
                val listener = value as PopupMenu.OnMenuItemClickListener?
                if (listener != null) {
                    val holder = listener as DownloadItemViewHolder
                    val itemId = menuItem.itemId
                    // Deleting logs a click event, then runs DeleteFileAction in the view model's
                    // scope on the background dispatcher.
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
                    if (itemId == R.id.move_to_personal || itemId == R.id.go_to_source) {
                        val context = AppUtils.APP_CONTEXT
                        val string = context.getString(R.string.TODO)
                        AppUtils.showToast(string)
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            // Kind 3 forwards the mode change only when the view's listener is set, and kind 4
            // ignores it.
            3 -> (value as ActionMenuView).O?.onModeChange(menu)
            4 -> {}
            else -> {
                // Other kinds treat value as a Toolbar and notify each overflow entry unless the
                // check returns true; a null result also lets the loop run.
                if ((value as Toolbar).t.M?.f() != true) {
                    for (overflowMenuImpl in ((value as Toolbar).c0.v as CopyOnWriteArrayList<i0_2>)) {
                        overflowMenuImpl.a.s()
                    }
                }
            }
        }
    }

    override fun isItalic(font: Any?): Boolean = (font as FontEntry).italic

    /**
     * This is open with a null default so a subclass can supply nodes.
     */
    open fun getItem(position: Int): AccessibilityNodeInfoCompat? = null

    open fun handleCommand(
        commandCode: Int,
        argument: Int,
        command: Bundle?,
    ): Boolean = false

    open fun getRootItem(position: Int): AccessibilityNodeInfoCompat? = null

    @Throws(IOException::class)
    override fun parse(
        uri: Uri,
        data: LoadableInputStream,
    ): Any {
        // This requires kind 25; the stream is parsed with no explicit encoding, and the result is
        // cast to Manifest.
        try {
            val xpp = (value as XmlPullParserFactory).newPullParser()
            xpp.setInput(data, null)
            return ManifestParser(uri.toString()).parse(xpp) as Manifest
        } catch (e: XmlPullParserException) {
            // XML syntax errors become a ParseFailure, while an IOException from the stream passes
            // through unchanged.
            throw ParseFailure.create(null, e)
        }
    }

    constructor(source: ByteBuffer) : this(15, source) {
        // Big-endian order makes readUnsignedInt read the most significant byte first.
        source.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * The mask keeps the value unsigned: bytes FF FF FF FE read as int -2, widen to -2L, and
     * masking gives 4294967294. The read advances the position by four.
     */
    fun readUnsignedInt(): Long = (value as ByteBuffer).int.toLong() and 0xFFFFFFFFL

    /**
     * This moves the position relative to its current value; a result below zero or past the limit
     * makes Buffer.position throw IllegalArgumentException.
     */
    fun skipBytes(bytes: Int) {
        (value as Buffer).position((value as ByteBuffer).position() + bytes)
    }

    @Throws(XmlPullParserException::class)
    constructor(kind: Int, extra: Int) : this(kind, null) {
        // extra is unused; kind alone picks an empty container, a factory or a helper, and any
        // unlisted kind gets an empty HashSet.
        value =
            when (kind) {
                1 -> ArrayDeque<Any>()
                16 -> ArrayList<Any>()
                25 ->
                    try {
                        XmlPullParserFactory.newInstance()
                    } catch (e: XmlPullParserException) {
                        throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                    }
                28 -> AtomicBoolean(false)
                11 -> {
                    val sdkInt = Build.VERSION.SDK_INT
                    // The newest builder the running SDK supports is chosen: the API 30 one from
                    // 30 up, the API 29 one on 29, and the base one otherwise.
                    when {
                        sdkInt >= 30 -> InsetsBuilderApi30()
                        sdkInt >= 29 -> InsetsBuilderApi29()
                        else -> InsetsBuilderBase()
                    }
                }
                // The wrapper receives this holder while it is still being constructed, before
                // value is assigned.
                12 -> NodeProviderWrapper(this)
                else -> HashSet<Any>()
            }
    }

    companion object {
        /**
         * Volatile makes a write to instance visible to other threads at once; sharedInstance has
         * no such guarantee.
         */
        @Volatile @JvmField var instance: TypedHolder? = null

        @JvmField var sharedInstance: TypedHolder? = null
    }
}
