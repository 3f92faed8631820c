/*
 * Supplies the activity's ViewModelStore as a no-argument function, read from the owner on each
 * call.
 */
package com.milerex.tracker.android.wisdom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
