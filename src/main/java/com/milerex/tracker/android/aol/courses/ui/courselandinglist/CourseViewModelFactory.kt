/*
 * Builds CourseListLandingViewModel around the given repository and returns it for any requested
 * modelClass through an unchecked cast.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CourseViewModelFactory(
    private val repository: CourseRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CourseListLandingViewModel(repository) as T
    }
}
