/*
 * Builds and tears down the schema of the downloader database when Room opens it. createAllTables
 * and dropAllTables act on the same two tables, and onOpen passes the opened database to the Room
 * implementation.
 */
package com.garralia.downloader.video.mp4.player.data;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open-helper delegate of DownloaderDatabase: creates and drops its two tables and hands the
 * opened database back to it.
 */
public final class DownloaderDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final DownloaderDatabase_Impl database;

    public DownloaderDatabaseOpenDelegate(DownloaderDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT on id pairs with nullif(?, 0) in the insert, so a row saved with id 0 gets
        // a fresh id that is never reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_item_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `preview` TEXT, `isLoading` INTEGER NOT NULL, `isLoaded` INTEGER NOT NULL, `curSize` INTEGER, `speed` TEXT, `size` TEXT, `isNew` INTEGER NOT NULL, `source` TEXT, `destination` TEXT, `isMultiselectEnabled` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
        // Tab ids are a plain primary key; an insert with an existing id replaces that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tabs_table` (`id` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `file_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `tabs_table`");
    }

    /**
     * No rows are seeded when the database is first made.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading anything from the database.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened database to the Room implementation so it can use it.
        database.onOpen(db);
    }
}
