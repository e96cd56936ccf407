package app.files.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.data.DownloadRepository
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.FileItem

/** The files screen: the live file list, whether every row is checked, and how many are. */
class FilesViewModel(@JvmField val repository: DownloadRepository) : ViewModel() {
    @JvmField
    val files: LiveData<List<FileItem>> = repository.fileItems.asLiveData()
    val allSelected = MutableLiveData<Boolean?>()
    val selectionCount = MutableLiveData<Int>()

    /** Puts every row into select mode (true) or out of it (false), with nothing checked. */
    fun deselect(selectMode: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes a single snapshot; rows added after it are left as they are.
            for (file in repository.fileItems.first()) {
                // Rows are written one at a time, so observers of files may see a partly switched
                // list.
                repository.updateFile(FileItem.copy(file, false, false, null, null, null, selectMode, false, 2047))
            }
        }
    }
}
