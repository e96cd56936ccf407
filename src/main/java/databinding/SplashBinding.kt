package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

// The binding of fragment_splash: the splash binds no views but its root.
class SplashBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * No views are looked up, so any view can be bound.
         */
        @JvmStatic
        fun bind(view: View): SplashBinding = SplashBinding(view)
    }
}
