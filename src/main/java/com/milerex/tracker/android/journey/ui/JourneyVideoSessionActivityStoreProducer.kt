/*
 * Returns the given activity's ViewModelStore on each call, as a function object that ViewModel
 * lookup can invoke.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class JourneyVideoSessionActivityStoreProducer(private val viewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }



}
