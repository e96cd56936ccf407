package model

/** A row of tabs_table: a saved tab's id and URL. */
data class TabItem(@JvmField val id: Int, @JvmField val url: String?)
