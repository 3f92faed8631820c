/*
 * Passes each course list the view model emits to CourseTabDetailsCollector.
 */
package com.milerex.tracker.android.aol.courses.ui

private suspend fun CourseListingActivity.collectMyCourseTabDetails() {
    myCourseViewModel.courses.collect(
        CourseTabDetailsCollector(
            activity = this
        )
    )
}
