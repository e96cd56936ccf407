package dialog

import media.QualityOption

/** Called when a row of the quality list is tapped. */
fun interface QualitySelectListener {
    /**
     * A fun interface, so a Kotlin lambda can be passed wherever this listener is expected.
     */
    fun onSelect(option: QualityOption)
}
