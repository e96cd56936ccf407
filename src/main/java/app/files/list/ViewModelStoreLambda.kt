/*
 * Returns the ViewModelStore of the owner produced on each call; mode is stored but never read.
 */
package app.files.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(val producer: () -> ViewModelStoreOwner, val mode: Int) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {


        return  producer.invoke().viewModelStore

    }
}
