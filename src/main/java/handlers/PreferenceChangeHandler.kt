package handlers

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.files.list.MultiTypeAdapter
import com.garralia.downloader.video.mp4.player.R
import options.SettingOption

// Shows a settings list and stores its selected entry: kind 4 the language, kind 5 the search engine.
class PreferenceChangeHandler(val fragment: Fragment, val kind: Int, val pref: SharedPreferences) :
    (List<SettingOption>?) -> Unit {
    override fun invoke(items: List<SettingOption>?) {
        (fragment.requireView().findViewById<RecyclerView>(R.id.rv_drives).adapter as MultiTypeAdapter).submitList(items)
        // A null list, or one with no selected entry, leaves the stored preference unchanged.
        val selected = items?.firstOrNull { it.selected } ?: return
        // Any kind other than 4 writes SEARCH_DRIVE_TAG. apply() writes to disk asynchronously.
        pref.edit().putString(if (kind == 4) "LANGUAGE_TAG" else "SEARCH_DRIVE_TAG", selected.name).apply()
    }
}
