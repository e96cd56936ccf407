// Name R8 gave appcompat's PopupMenu.OnMenuItemClickListener, as the copied TypedHolder uses it.
package androidx.appcompat.widget

typealias l2_2 = PopupMenu.OnMenuItemClickListener
