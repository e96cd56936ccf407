package settings

import androidx.fragment.app.Fragment

// Click target of the settings lists: kind 0 = LanguageFragment, 1 = SearchDriveFragment.
class SettingsClickListener(@JvmField val kind: Int, @JvmField val fragment: Fragment)
