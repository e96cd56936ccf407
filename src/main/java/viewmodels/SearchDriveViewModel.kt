package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import options.SettingOption

// The search engines HomeFragment knows; name is the value stored under SEARCH_DRIVE_TAG.
class SearchDriveViewModel : ViewModel() {
    val items = MutableLiveData(
        listOf("Google", "Yandex", "Bing", "Yahoo", "DuckDuckGo", "Ask").map { SettingOption(it, it, null, true, false) }
    )
    /**
     * drives and selectedDrive both return items itself.
     */
    val drives get() = items
    val selectedDrive get() = items
}
