package app.tools

import androidx.lifecycle.ViewModel

/** The tools screen's view model; the screen lies outside this part of the program. */
class ToolsViewModel : ViewModel()
