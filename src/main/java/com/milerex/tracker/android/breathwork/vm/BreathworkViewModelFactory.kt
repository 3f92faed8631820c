/*
 * Lets ViewModelProvider build BreathworkViewModel with a repository passed in, which a default
 * no-argument factory cannot do.
 */
package com.milerex.tracker.android.breathwork.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.breathwork.repo.BreathWorkRepository

class BreathworkViewModelFactory(
    private val repository: BreathWorkRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BreathworkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BreathworkViewModel(repository) as T
        }
        // Any other requested class fails fast here instead of returning an object of the wrong
        // type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
