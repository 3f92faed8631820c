package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the owning [ComponentActivity] for the viewModels delegate.
 */
class ViewModelStoreProvider(
    private val owner: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Read on each call, returning the owner's current store.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
