/*
 * Builds LiteProfileViewModel instances for a ViewModelProvider, handing each one the repository
 * this factory holds.
 */
package com.milerex.tracker.android.litehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.litehome.data.LiteProfileRepository

class LiteProfileViewModelFactory(
    private val repository: LiteProfileRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of LiteProfileViewModel. Any other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(LiteProfileViewModel::class.java)) {
            return LiteProfileViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
