/*
 * Describes the navigation from home to the video-quality screen, carrying one ResultDownloads
 * under the key "results". Each read of arguments builds a new Bundle. Two actions are equal when
 * their results are equal.
 */
package app.hls

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garralia.downloader.video.mp4.player.R
import com.garralia.downloader.video.mp4.player.utils.ResultDownloads
import java.io.Serializable

class HomeToVideoQualityAction(
    private val results: ResultDownloads
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_home_to_video_quality

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so it wins if the class implements both; a class with
            // neither makes reading arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ResultDownloads::class.java)) {
                result.putParcelable("results", results as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResultDownloads::class.java)) {
                result.putSerializable("results", results as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ResultDownloads::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToVideoQualityAction) return false
        return results == other.results
    }

    override fun hashCode(): Int {
        return results.hashCode()
    }

    override fun toString(): String {
        return "ActionHomeToVideoQuality(results=$results)"
    }
}
