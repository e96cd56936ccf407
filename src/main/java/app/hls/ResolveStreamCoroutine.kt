/*
 * Routes a url: .m3u8 goes to M3u8Loader in an IO coroutine, others to resolve.
 */
package app.hls

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun resolveStream(
    url: String,
    resolver: HomeViewModel
) {
    try {
        if (url.endsWith(".m3u8")) {
            // launch returns at once, so errors inside the loader escape this try.
            resolver.viewModelScope.launch(Dispatchers.IO) {
                M3u8Loader(url, resolver)
            }
        } else {
            resolver.resolve(url)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
