/*
 * Keeps the language list in LiveData, seeded with five options and none selected. languages and
 * selectedLanguage return that same object.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import options.SettingOption

// The languages offered; name is the tag stored under LANGUAGE_TAG.
class LanguageViewModel : ViewModel() {
    /**
     * Only English has no subtitle and hides it; every other row shows its own-language title with
     * the English name below.
     */
    val items = MutableLiveData(
        listOf(
            SettingOption("en", "English", null, true, false),
            SettingOption("es", "Español", "Spanish", false, false),
            SettingOption("de", "Deutsch", "German", false, false),
            SettingOption("fr", "Français", "French", false, false),
            SettingOption("ru", "Русский", "Russian", false, false),
        )
    )
    val languages get() = items
    val selectedLanguage get() = items
}
