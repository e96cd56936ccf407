package app.hls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.data.DownloadRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stream.VideoStream

// The home screen's state: what the page offers to download, and the flags its views follow.
class HomeViewModel(@JvmField val fileRepository: DownloadRepository) : ViewModel() {

    // Whether any stored file is still marked new.
    @JvmField
    val hasNewFiles = MutableLiveData<Boolean>()
    val isWebContentVisible = MutableLiveData<Boolean>()

    // Whether the page has something to download (lights the download button).
    @JvmField
    val bannerVisible = MutableLiveData<Boolean>()

    // A URL for the page to open; null once it is opened.
    val openUrl = MutableLiveData<String?>()

    // HLS variants and media playlists found on the page, and its mp4 links; filled from IO threads.
    val streamList: MutableList<VideoStream> = CopyOnWriteArrayList()
    /**
     * Copy-on-write lets IO threads add while the UI iterates, without
     * ConcurrentModificationException.
     */
    val mp4List = CopyOnWriteArrayList<String>()

    @Suppress("UNCHECKED_CAST")
    fun hasNewFiles() {
        viewModelScope.launch(Dispatchers.IO, block = HasNewFilesCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // A new page starts: forget the last page's streams.
    fun refresh() {
        streamList.clear()
        mp4List.clear()
        // Set directly, so refresh must run on the main thread; resolve uses postValue instead.
        bannerVisible.value = false
    }

    // A resource the page loaded: an mp4 link is kept once.
    fun resolve(url: String) {
        // addIfAbsent returns false for a repeat, so the banner is posted only for a new link.
        // "x.mp4?a=1" does not end in .mp4 and is not kept.
        if (url.endsWith(".mp4") && mp4List.addIfAbsent(url)) {
            bannerVisible.postValue(true)
        }
    }
}
