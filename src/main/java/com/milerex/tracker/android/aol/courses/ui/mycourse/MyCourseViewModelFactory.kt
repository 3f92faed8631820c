/*
 * Hands MyCourseViewModel the given repository; it ignores modelClass and casts unconditionally,
 * so it only suits requests for that type.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyCourseViewModelFactory(private val repository: MyCourseRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyCourseViewModel(repository) as T
    }

}
