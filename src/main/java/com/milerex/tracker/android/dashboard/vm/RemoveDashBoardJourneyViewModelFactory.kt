package com.milerex.tracker.android.dashboard.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.milerex.tracker.android.dashboard.vm.repo.RemoveDashBoardJourneyRepo

/**
 * this factory will be used to connect ViewModel with Repository..
 * @param repository : is used to pass parameters to the ViewModel
 */
class RemoveDashBoardJourneyViewModelFactory(private val repository: RemoveDashBoardJourneyRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(RemoveDashBoardJourneyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RemoveDashBoardJourneyViewModel(repository) as T
        }
        // Any unrelated class fails at once, because this factory builds only this one view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
