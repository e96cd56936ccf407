package gestures

import android.view.MotionEvent
import android.view.View

// Runs callback when a touch on the view ends (a tap or a swipe).
class SwipeTouchListener : View.OnTouchListener {
    var callback: (() -> Unit)? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) callback?.invoke()
        // Returning true consumes every event, so the view's own click handling never runs.
        return true
    }
}
