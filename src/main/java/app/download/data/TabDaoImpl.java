/*
 * Holds the Room database plus the statements for tab rows: an insert adapter and two shared
 * delete statements, one removing a tab by id and one clearing the whole table. The repository
 * reads database and insertTabAdapter from here.
 */
package app.download.data;

import adapter.InsertAdapter;

import com.garralia.downloader.video.mp4.player.data.DownloaderDatabase;

import androidx.room.RoomDatabase;

public final class TabDaoImpl {
    public final RoomDatabase database;
    public final InsertAdapter insertTabAdapter;
    public final TabDeleteStatement deleteTabByIdStatement;
    public final TabDeleteStatement deleteAllTabsStatement;

    public TabDaoImpl(DownloaderDatabase database) {
        this.database = database;
        this.insertTabAdapter = new InsertAdapter(this, database, 8);
        new FileEntityAdapter(this, database, 2);
        this.deleteTabByIdStatement = new TabDeleteStatement(database, 0);
        this.deleteAllTabsStatement = new TabDeleteStatement(database, 1);
    }
}
