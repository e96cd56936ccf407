package model

/** A row of file_item_table: one downloaded (or downloading) file. */
data class FileItem(
	@JvmField val id: Long = 0,
	@JvmField val title: String? = null,
	@JvmField val preview: String? = null,
	@JvmField val isLoading: Boolean = false,
	@JvmField val isLoaded: Boolean = false,
	@JvmField val curSize: Int? = null,
	@JvmField val speed: String? = null,
	@JvmField val size: String? = null,
	@JvmField val isNew: Boolean = false,
	@JvmField val source: String? = null,
	@JvmField val destination: String? = null,
	@JvmField val isMultiselectEnabled: Boolean = false,
	@JvmField val isSelected: Boolean = false,
) {
	/**
	 * id, title, preview, isNew, source and destination always keep the item's values. For
	 * example, mask 96 (32 + 64) keeps curSize and speed and takes every other argument as given.
	 */
	companion object {
		/** copy(...) as Java calls it: a set bit of [mask] (bit = field position) keeps the item's own value. */
		@JvmStatic
		fun copy(item: FileItem, isLoading: Boolean, isLoaded: Boolean, curSize: Int?, speed: String?, size: String?,
				 isMultiselectEnabled: Boolean, isSelected: Boolean, mask: Int) = item.copy(
			isLoading = if (mask and 8 != 0) item.isLoading else isLoading,
			isLoaded = if (mask and 16 != 0) item.isLoaded else isLoaded,
			curSize = if (mask and 32 != 0) item.curSize else curSize,
			speed = if (mask and 64 != 0) item.speed else speed,
			size = if (mask and 128 != 0) item.size else size,
			isMultiselectEnabled = if (mask and 2048 != 0) item.isMultiselectEnabled else isMultiselectEnabled,
			isSelected = if (mask and 4096 != 0) item.isSelected else isSelected,
		)
	}
}
