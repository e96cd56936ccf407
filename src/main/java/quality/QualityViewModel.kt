/*
 * Holds the quality dialog's options as LiveData. setOptions replaces the whole list.
 */
package quality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import media.QualityOption

/** The options of the quality dialog. */
class QualityViewModel : ViewModel() {
    private val options = MutableLiveData<List<QualityOption>>()

    fun getOptionsLiveData(): LiveData<List<QualityOption>> = options

    fun setOptions(list: List<QualityOption>) {
        // Assigning value must happen on the main thread.
        options.value = list
    }
}
