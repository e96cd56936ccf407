/*
 * Abstract Room database whose generated subclass supplies the data access objects for file items
 * and tabs.
 */
package com.garralia.downloader.video.mp4.player.data;

import androidx.room.RoomDatabase;

import app.download.data.FileDao;
import app.download.data.TabDaoImpl;

public abstract class DownloaderDatabase extends RoomDatabase {

    public abstract FileDao fileItemDao();

    public abstract TabDaoImpl tabsDao();

}
