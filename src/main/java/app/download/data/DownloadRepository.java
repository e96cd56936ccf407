package app.download.data;

import checks.ParamChecks;

import com.google.android.gms.internal.measurement.r0_2;

import files.FileItem;

import flow.QueryFlow;

import room.DatabaseBase;
import room.SqlQuery;

import sqlite.SqlStatement;

import tabs.TabItem;

/**
 * Exposes the file list and the tab count as observable queries and wraps each write in its own
 * transaction.
 */
public final class DownloadRepository {
    public final FileDao fileDao;
    public final QueryFlow fileItems;
    public final TabDaoImpl tabDao;
    public final QueryFlow tabCount;

    public DownloadRepository(FileDao fileDao, TabDaoImpl tabDao) {
        ParamChecks.checkNotNull("fileDao", fileDao);
        ParamChecks.checkNotNull("tabDao", tabDao);
        this.fileDao = fileDao;
        this.tabDao = tabDao;
        // The flow re-runs the query whenever file_item_table changes; ascending id keeps the list
        // in insertion order.
        this.fileItems = r0_2.l(((FileDaoImpl)fileDao).database, new String[]{"file_item_table"}, new QueryCallable((FileDaoImpl)fileDao, 0, SqlQuery.acquire(0, "SELECT * FROM file_item_table ORDER BY id ASC")));
        // COUNT always returns one row, so the callable yields the number of tabs, and zero on an
        // empty table.
        this.tabCount = r0_2.l(tabDao.database, new String[]{"tabs_table"}, new QueryCallable(this.tabDao, 1, SqlQuery.acquire(0, "SELECT COUNT(id) FROM tabs_table")));
    }

    public final void insertTab(TabItem tab) {
        TabDaoImpl dao = this.tabDao;
        DatabaseBase database = dao.database;
        // checkAccess comes before beginTransaction so a disallowed thread fails before a
        // transaction is opened.
        database.checkAccess();
        database.beginTransaction();

        try {
            dao.insertTabAdapter.insert(tab);
            // Only marked successful when the insert did not throw; endTransaction otherwise rolls
            // it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteFile(FileItem file) {
        ParamChecks.checkNotNull("file", file);
        FileDaoImpl dao = (FileDaoImpl) this.fileDao;
        DatabaseBase database = dao.database;
        database.checkAccess();
        database.beginTransaction();

        try {
            FileEntityAdapter adapter = dao.deleteFileAdapter;
            SqlStatement statement = adapter.acquire();

            try {
                adapter.bind(statement, file);
                statement.executeUpdateDelete();
            } finally {
                // The statement is released even if binding or execution throws, so the adapter
                // can reuse it.
                adapter.release(statement);
            }

            // Deleting an id that does not exist affects zero rows and still commits.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void updateFile(FileItem file) {
        FileDaoImpl dao = (FileDaoImpl) this.fileDao;
        DatabaseBase database = dao.database;
        database.checkAccess();
        database.beginTransaction();

        try {
            FileEntityAdapter adapter = dao.updateFileAdapter;
            SqlStatement statement = adapter.acquire();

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
}
