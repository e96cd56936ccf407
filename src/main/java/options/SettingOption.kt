package options

// One row of the language and search-engine lists; name is the value stored in the preferences.
data class SettingOption(
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val hideSubtitle: Boolean,
    @JvmField val selected: Boolean
)
