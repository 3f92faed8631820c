/*
 * Builds LeaderboardViewModel with the given LeaderboardRepo for ViewModelProvider; any other
 * requested class throws IllegalArgumentException.
 */
package com.milerex.tracker.android.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LeaderboardViewModelFactory(private val repository: LeaderboardRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds because modelClass accepts a LeaderboardViewModel.
        if (modelClass.isAssignableFrom(LeaderboardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LeaderboardViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")

    }
}
