/*
 * Exposes the activity's view model store as a no-argument function, reading it each time it is
 * invoked.
 */
package com.milerex.tracker.android.playlist.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
