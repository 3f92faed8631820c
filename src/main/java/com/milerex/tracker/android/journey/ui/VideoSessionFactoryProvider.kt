/*
 * Function object that returns the owner activity's default ViewModelProvider.Factory each time it
 * is invoked.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoSessionFactoryProvider(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
