// Stand-ins for appcompat/core/fragment private members as R8 renamed them in the copied TypedHolder's kind 3 and Toolbar branch; no app job reaches them.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper
import androidx.fragment.app.FragmentManager

/** ActionMenuView's item-click listener. */
val ActionMenuView.T: Any? get() = throw UnsupportedOperationException("stand-in")

/** ActionMenuView's menu-builder callback. */
val ActionMenuView.O: MenuBuilder.Callback? get() = throw UnsupportedOperationException("stand-in")

/** ActionMenuView's presenter (ActionMenuPresenter, package-private in appcompat), with its overflow-showing check f(). */
interface MenuPresenterHandle {
    fun f(): Boolean
}

val ActionMenuView.M: MenuPresenterHandle? get() = throw UnsupportedOperationException("stand-in")

/** Toolbar's menu view. */
val Toolbar.t: ActionMenuView get() = throw UnsupportedOperationException("stand-in")

/** Toolbar's menu host helper. */
val Toolbar.c0: MenuHostHelper get() = throw UnsupportedOperationException("stand-in")

/** MenuHostHelper's providers list. */
val MenuHostHelper.v: Any? get() = throw UnsupportedOperationException("stand-in")

/** MenuHostHelper's item-selected dispatch. */
fun MenuHostHelper.r(): Boolean = throw UnsupportedOperationException("stand-in")

/** MenuBuilder.Callback's mode-change call. */
fun MenuBuilder.Callback.onModeChange(menu: MenuBuilder): Unit = throw UnsupportedOperationException("stand-in")

/** FragmentManager's prepare-options-menu dispatch. */
fun FragmentManager.s(): Unit = throw UnsupportedOperationException("stand-in")
