package com.garralia.downloader.video.mp4.player.data;

import l1.c0_2;

import app.download.data.FileDao;
import app.download.data.TabDaoImpl;

/**
 * Room-style database exposing one DAO per table.
 */
public abstract class DownloaderDatabase extends c0_2 {

    public abstract FileDao fileItemDao();

    public abstract TabDaoImpl tabsDao();

}
