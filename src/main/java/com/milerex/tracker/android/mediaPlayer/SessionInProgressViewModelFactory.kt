package com.milerex.tracker.android.mediaPlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the session screen's view model around the given repository. */
class SessionInProgressViewModelFactory(private val repo: SessionRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SessionInProgressViewModel::class.java)) {
            return SessionInProgressViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
