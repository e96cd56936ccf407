/*
 * Navigation directions from the files list to the video screen. They carry a uri and a title,
 * hand them over as a Bundle under the keys "uri" and "title", and report the
 * action_files_to_video id. Equality and hashing look only at uri and title.
 */
package app.files.list;

import android.os.Bundle;

import com.garralia.downloader.video.mp4.player.util.Checks;

import com.garralia.downloader.video.mp4.player.R;

import androidx.navigation.NavDirections;

public final class ActionFilesToVideo implements NavDirections {
    public final String uri;
    public final String title;
    /**
     * Always set to R.id.action_files_to_video by the constructor. It is left out of equals and
     * hashCode, since it never differs between instances.
     */
    public final int actionId;

    public ActionFilesToVideo(String uri, String title) {
        this.uri = uri;
        this.title = title;
        this.actionId = R.id.action_files_to_video;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uri", this.uri);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFilesToVideo)) {
            return false;
        }
        ActionFilesToVideo other = (ActionFilesToVideo) obj;
        return Checks.areEqual(this.uri, other.uri) && Checks.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × uri hash + title hash. For example, a uri hash of 1 and
        // a title hash of 2 give 33. This uses the same two fields as equals, so equal objects
        // hash alike.
        return this.title.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionFilesToVideo(uri=" + this.uri + ", title=" + this.title + ")";
    }
}
