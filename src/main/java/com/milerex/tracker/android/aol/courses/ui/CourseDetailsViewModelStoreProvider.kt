/*
 * Returns the activity's ViewModelStore on each call, so view models made through it live in that
 * store.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity

class CourseDetailsViewModelStoreProvider(
    private val thisViewModels: ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = thisViewModels.viewModelStore
}
