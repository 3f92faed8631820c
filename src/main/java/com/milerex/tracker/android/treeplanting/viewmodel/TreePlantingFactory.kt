/*
 * Builds TreePlantingViewModel instances for the lifecycle ViewModel provider, handing each the
 * repository given to this factory.
 */
package com.milerex.tracker.android.treeplanting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TreePlantingFactory constructor(
    private val repository: TreePlantingRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches requests for a supertype of TreePlantingViewModel; any
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(TreePlantingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TreePlantingViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
