/*
 * Supplies the activity's ViewModelStore when invoked, reading the property at each call.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WisdomEpisodeViewModelStoreProvider(internal val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
