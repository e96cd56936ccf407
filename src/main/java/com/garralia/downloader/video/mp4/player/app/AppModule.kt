/*
 * Wires the app's objects for Koin. The database is built once; both DAOs and the repository come
 * from it, and the view models get the repository.
 */
package com.garralia.downloader.video.mp4.player.app

import androidx.room.Room
import app.download.DownloaderViewModel
import app.files.list.FilesViewModel
import app.hls.HomeViewModel
import app.download.data.DownloadRepository
import com.garralia.downloader.video.mp4.player.data.DownloaderDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import quality.QualityViewModel
import viewmodels.LanguageViewModel
import viewmodels.SearchDriveViewModel

/** The app's one Koin module: the database, its DAOs, the repository and every view model. */
val appModule = module {
    // One database file, "downloader.db", built on first request and kept for the app's life.
    single { Room.databaseBuilder(androidContext(), DownloaderDatabase::class.java, "downloader.db").build() }
    // Both DAOs come from that single database, so every user shares it.
    single { get<DownloaderDatabase>().fileItemDao() }
    single { get<DownloaderDatabase>().tabsDao() }
    // The two arguments are filled by type from the file DAO and the tabs DAO above.
    single { DownloadRepository(get(), get()) }
    // Each screen that asks gets its own instance; MainActivity's shared one is scoped to the
    // activity.
    viewModel { DownloaderViewModel(get()) }
    viewModel { FilesViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { QualityViewModel() }
    viewModel { LanguageViewModel() }
    viewModel { SearchDriveViewModel() }
}
