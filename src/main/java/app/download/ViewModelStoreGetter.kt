/*
 * Supplies the activity's ViewModelStore on demand, reading it again on each call.
 */
package app.download

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(val activity: ComponentActivity) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
