/*
 * Returns the activity's ViewModelStore on each call, so view models are kept in that activity.
 */
package com.milerex.tracker.android.playlist.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
