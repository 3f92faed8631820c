package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the owner's default [ViewModelProvider.Factory] for the viewModels delegate.
 */
class DefaultViewModelFactoryProvider(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so the factory is fetched from the owner lazily.
     */
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
