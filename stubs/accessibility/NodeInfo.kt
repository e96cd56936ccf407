// Stand-in name for androidx.core's AccessibilityNodeInfoCompat, as the copied TypedHolder names it; no app job reaches it.
package accessibility

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
