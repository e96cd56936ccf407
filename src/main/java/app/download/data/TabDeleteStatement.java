/*
 * A shared Room statement that deletes from tabs_table: kind 0 deletes the one row whose id is
 * bound to its single placeholder, and any other kind deletes every row and takes no parameters.
 */
package app.download.data;

import com.garralia.downloader.video.mp4.player.data.DownloaderDatabase;

import androidx.room.SharedSQLiteStatement;

public final class TabDeleteStatement extends SharedSQLiteStatement {
    // 0: delete one tab by id, otherwise: delete all tabs
    public final int kind;

    public TabDeleteStatement(DownloaderDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM tabs_table WHERE id = ?";
            default:
                return "DELETE FROM tabs_table";
        }
    }
}
