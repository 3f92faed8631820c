/*
 * Returns the owning activity's ViewModelStore on each call, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CourseListingCourseDetailsViewModelStoreProvider(
  private val owner: ComponentActivity
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = owner.viewModelStore
}
