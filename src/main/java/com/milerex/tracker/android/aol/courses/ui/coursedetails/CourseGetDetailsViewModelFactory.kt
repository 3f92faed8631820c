/*
 * Builds CourseGetDetailsViewModel with its repository for a ViewModelProvider; a request for any
 * other ViewModel class throws IllegalArgumentException.
 */
package com.milerex.tracker.android.aol.courses.ui.coursedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CourseGetDetailsViewModelFactory(
    private val repository: CourseGetDetailsRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(CourseGetDetailsViewModel::class.java)) {
            // The unchecked cast holds because the check above confirms this ViewModel is a
            // subtype of T.
            CourseGetDetailsViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
