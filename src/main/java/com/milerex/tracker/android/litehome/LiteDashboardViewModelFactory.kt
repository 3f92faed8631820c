/*
 * Builds a LiteDashboardViewModel around the given repository when the ViewModel provider asks for
 * one, and rejects any other requested class with an exception.
 */
package com.milerex.tracker.android.litehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.litehome.data.LiteDashboardRepository

class LiteDashboardViewModelFactory(
    private val repository: LiteDashboardRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself, so the
        // unchecked cast below holds for those callers too.
        if (modelClass.isAssignableFrom(LiteDashboardViewModel::class.java)) {
            return LiteDashboardViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
