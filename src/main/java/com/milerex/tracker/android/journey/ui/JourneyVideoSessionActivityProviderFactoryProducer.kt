/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * function object for ViewModel lookups.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class JourneyVideoSessionActivityProviderFactoryProducer(private val viewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModels.defaultViewModelProviderFactory
    }



}
