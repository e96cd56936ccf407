/*
 * Concrete Room database that builds the SQLite open helper, watches file_item_table and
 * tabs_table for changes, and hands out one lazily created data access object per accessor. onOpen
 * stores the opened database handle and then starts invalidation tracking on it. clearAllTables
 * empties both tables inside a single transaction.
 */
package com.garralia.downloader.video.mp4.player.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.download.data.FileDao;
import app.download.data.FileDaoImpl;
import app.download.data.TabDaoImpl;

public final class DownloaderDatabase_Impl extends DownloaderDatabase {
    /**
     * Cached instance, created on the first fileItemDao call. It is volatile so the unlocked null
     * check in that method sees a fully built object that another thread published.
     */
    public volatile FileDaoImpl _fileItemDao;

    public volatile TabDaoImpl _tabsDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate and the two hash strings go into Room's open helper, which runs the create,
        // upgrade and open callbacks for the database file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DownloaderDatabaseOpenDelegate(this, 2), "ad83ac2eadf57675895e6db2541ac796", "509f27e0878c6828b4b63b7f472b0a92");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty and only the two named
        // tables are observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "file_item_table","tabs_table");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO class maps to an empty list, so neither one requires a type converter.
        _typeConvertersMap.put(FileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TabDaoImpl.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final FileDao fileItemDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. The second
        // null check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (_fileItemDao != null) {
          return _fileItemDao;
        } else {
          synchronized(this) {
            if(_fileItemDao == null) {
              _fileItemDao = new FileDaoImpl(this);
            }
            return _fileItemDao;
          }
        }
    }

    @Override
    public final TabDaoImpl tabsDao() {
        // Uses the same double-checked pattern as fileItemDao, here guarding _tabsDao.
        if (_tabsDao != null) {
          return _tabsDao;
        } else {
          synchronized(this) {
            if(_tabsDao == null) {
              _tabsDao = new TabDaoImpl(this);
            }
            return _tabsDao;
          }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room throws here if this runs on the main thread, because the deletes block.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // If either delete throws, endTransaction runs without setTransactionSuccessful, so
            // both deletes are rolled back together.
            beginTransaction();
            _db.execSQL("DELETE FROM `file_item_table`");
            _db.execSQL("DELETE FROM `tabs_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** Called by the open-helper delegate once the database file is open. */
    public final void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialized, so the tracker starts on a
        // database that Room already holds.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
