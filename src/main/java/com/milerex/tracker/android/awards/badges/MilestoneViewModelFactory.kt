/*
 * Supplies MilestoneViewModel instances built around the repository passed in. A request for any
 * class not assignable from MilestoneViewModel throws IllegalArgumentException.
 */
package com.milerex.tracker.android.awards.badges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MilestoneViewModelFactory(
    private val repository: MilestoneRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MilestoneViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MilestoneViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
