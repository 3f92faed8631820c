/*
 * Builds a JourneyOptionsViewModel that shares the JourneyLeaveRepo passed in, so the
 * ViewModelProvider can create it with that constructor argument.
 */
package com.milerex.tracker.android.journey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.journey.repository.JourneyLeaveRepo
import com.milerex.tracker.android.journey.viewmodel.JourneyOptionsViewModel

class JourneyViewModelFactory(private val repository: JourneyLeaveRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when a supertype such as ViewModel is requested, and any other
        // class throws.
        return if (modelClass.isAssignableFrom(JourneyOptionsViewModel::class.java)) {
            JourneyOptionsViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
