/*
 * Factory that returns GetMyCourseDetailsViewModel built on the given repository for any requested
 * class, cast unchecked to the requested type.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyCoursesViewModelFactory(
    private val repository: GetMyCoursesRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GetMyCourseDetailsViewModel(repository) as T
    }
}
