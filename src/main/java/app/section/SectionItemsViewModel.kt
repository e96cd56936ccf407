package app.section

import androidx.lifecycle.ViewModel

/** A section list's view model; the screen lies outside this part of the program. */
class SectionItemsViewModel : ViewModel()
