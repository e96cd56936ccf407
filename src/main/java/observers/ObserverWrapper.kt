package observers

import androidx.lifecycle.Observer

// An Observer that hands each value to function (kind 3 the language list, 4 the search-engine list).
class ObserverWrapper<T>(val kind: Int, val function: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        // The function's return value is ignored.
        function(value)
    }
}
