/*
 * Builds TourViewModel instances around one shared TourRepository.
 */
package com.milerex.tracker.android.tour

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.tour.model.TourRepository

//Uses repository injection
class TourViewModelFactory(
    private val repo: TourRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a TourViewModel no matter which modelClass is asked for.
        return TourViewModel(repo) as T
    }
}
