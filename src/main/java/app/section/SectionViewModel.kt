package app.section

import androidx.lifecycle.ViewModel

/** A section screen's view model; the screen lies outside this part of the program. */
class SectionViewModel : ViewModel()
