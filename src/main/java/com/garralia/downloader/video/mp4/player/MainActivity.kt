package com.garralia.downloader.video.mp4.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.download.DownloaderViewModel
import com.garralia.downloader.video.mp4.player.app.App
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    /** The one activity-scoped tab and download holder that Home, Tabs and Splash share. */
    val downloader: DownloaderViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).applyLanguage()
        setContentView(R.layout.activity_main)
    }
}
