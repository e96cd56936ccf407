/*
 * Wraps a FilesFragment reference. MultiTypeAdapter passes it to each DownloadItemViewHolder as
 * its listener.
 */
package app.files.list;

import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment;

public final class FilesListener {

    public final FilesFragment fragment;

    public FilesListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }
}
