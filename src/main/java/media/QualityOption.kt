package media

/** One row of the quality dialog: a stream or mp4 url, whether it is ticked, its label and size, its audio url. */
data class QualityOption(
    @JvmField val url: String,
    @JvmField val selected: Boolean,
    @JvmField val label: String?,
    @JvmField val size: Long?,
    @JvmField val audioUrl: String?
)
