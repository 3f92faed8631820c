/*
 * Function object that returns the owner activity's ViewModelStore each time it is invoked.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoSessionStoreProvider(
    private val owner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = owner.viewModelStore
}
