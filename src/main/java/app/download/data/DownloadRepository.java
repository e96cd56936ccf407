/*
 * Wraps the file and tab DAOs: it builds two Room flows, one emitting every file row ordered by id
 * and one emitting the tab count, and runs writes synchronously inside a transaction on the DAO's
 * database. Each write has the same shape: Room's assertNotSuspendingTransaction check, begin, run
 * the adapter, mark successful, then end in finally so an exception rolls the work back. The file
 * DAO is cast to FileDaoImpl throughout, so any other FileDao implementation fails with
 * ClassCastException.
 */
package app.download.data;

import com.garralia.downloader.video.mp4.player.util.Checks;

import androidx.room.CoroutinesRoom;

import model.FileItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.TabItem;

public final class DownloadRepository {
    public final FileDao fileDao;
    public final Flow<List<FileItem>> fileItems;
    public final TabDaoImpl tabDao;
    public final Flow<Integer> tabCount;

    public DownloadRepository(FileDao fileDao, TabDaoImpl tabDao) {
        Checks.checkNotNull("fileDao", fileDao);
        Checks.checkNotNull("tabDao", tabDao);
        this.fileDao = fileDao;
        this.tabDao = tabDao;
        // createFlow re-runs the QueryCallable whenever Room reports file_item_table changed; kind
        // 0 maps the rows to FileItem objects, and the query is released only when the callable is
        // finalized, so it stays usable for every re-run.
        this.fileItems = CoroutinesRoom.createFlow(((FileDaoImpl)fileDao).database, false, new String[]{"file_item_table"}, new QueryCallable((FileDaoImpl)fileDao, 0, RoomSQLiteQuery.acquire("SELECT * FROM file_item_table ORDER BY id ASC", 0)));
        // Kind 1 reads a single count column; a missing or NULL value is emitted as null rather
        // than zero.
        this.tabCount = CoroutinesRoom.createFlow(tabDao.database, false, new String[]{"tabs_table"}, new QueryCallable(this.tabDao, 1, RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM tabs_table", 0)));
    }

    public final void saveTab(TabItem tab) {
        TabDaoImpl dao = this.tabDao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            dao.insertTabAdapter.insert(tab);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final long insertFile(FileItem file) {
        FileDaoImpl dao = (FileDaoImpl) this.fileDao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            // The id the adapter reports is captured before the commit and returned after
            // endTransaction runs.
            long id = dao.insertFileAdapter.insertAndReturnId(file);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteFile(FileItem file) {
        Checks.checkNotNull("file", file);
        FileDaoImpl dao = (FileDaoImpl) this.fileDao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            FileEntityAdapter adapter = dao.deleteFileAdapter;
            // The adapter lends out a shared compiled statement; releasing it in finally returns
            // it even if bind or execution throws.
            SupportSQLiteStatement statement = adapter.acquire();

            try {
                adapter.bind(statement, file);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void updateFile(FileItem file) {
        FileDaoImpl dao = (FileDaoImpl) this.fileDao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            FileEntityAdapter adapter = dao.updateFileAdapter;
            SupportSQLiteStatement statement = adapter.acquire();

            try {
                // Binds all thirteen columns plus the id again for the WHERE clause; an id with no
                // matching row updates nothing and raises no error.
                adapter.bind(statement, file);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
