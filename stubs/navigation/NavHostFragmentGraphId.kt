// Stand-in for navigation's private NavHostFragment.graphId field, which the copied NavigationAction reads as q0; no app job reaches it.
package navigation

import androidx.navigation.fragment.NavHostFragment

var NavHostFragment.q0: Int
    get() = throw UnsupportedOperationException("stand-in")
    set(value) = throw UnsupportedOperationException("stand-in")
