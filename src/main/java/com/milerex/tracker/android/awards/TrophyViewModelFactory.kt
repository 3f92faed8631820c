/*
 * Builds a TrophyViewModel from the repository passed in when the requested class accepts one, and
 * throws IllegalArgumentException for any other ViewModel class.
 */
package com.milerex.tracker.android.awards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TrophyViewModelFactory(private val repository: TrophyRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TrophyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TrophyViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
