package app.video.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

/** The video screen's navigation arguments: the file's uri and its title. */
class VideoViewModel(val data: String?, val name: String?) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) = VideoViewModel(bundle.getString("uri"), bundle.getString("title"))
  }
}
