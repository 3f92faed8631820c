/*
 * Returns the activity's ViewModelStore each time it is invoked as a function.
 */
package com.milerex.tracker.android.mediaPlayer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val owner: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.viewModelStore
}
