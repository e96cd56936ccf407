package browser

import com.garralia.downloader.video.mp4.player.app.App

// The object pages see as "DownloadBrowser"; no script of the app calls into it.
class DownloadJsInterface(private val app: App)
