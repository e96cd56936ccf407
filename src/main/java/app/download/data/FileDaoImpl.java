/*
 * Holds the Room database and the three statement adapters the repository uses for file rows: an
 * insert adapter, plus FileEntityAdapter kinds 0 and 1, which delete by id and update every column
 * by id.
 */
package app.download.data;

import adapter.InsertAdapter;

import com.garralia.downloader.video.mp4.player.data.DownloaderDatabase;

import androidx.room.RoomDatabase;

public final class FileDaoImpl implements FileDao {
    public final RoomDatabase database;
    public final InsertAdapter insertFileAdapter;
    public final FileEntityAdapter deleteFileAdapter;
    public final FileEntityAdapter updateFileAdapter;

    public FileDaoImpl(DownloaderDatabase database) {
        this.database = database;
        this.insertFileAdapter = new InsertAdapter(this, database, 7);
        this.deleteFileAdapter = new FileEntityAdapter(this, database, 0);
        this.updateFileAdapter = new FileEntityAdapter(this, database, 1);
    }
}
