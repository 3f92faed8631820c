/*
 * Wraps the activity's default view model factory as a no-argument function, reading it from the
 * activity each time it is invoked.
 */
package com.milerex.tracker.android.playlist.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
