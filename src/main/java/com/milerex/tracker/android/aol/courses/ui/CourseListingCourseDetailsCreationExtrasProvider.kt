/*
 * Supplies ViewModel creation extras, using the given producer's result when a producer was passed
 * and the owning activity's default creation extras otherwise.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CourseListingCourseDetailsCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val owner: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
