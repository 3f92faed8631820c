/*
 * Passes each course list from the view model to the fragment's courses collector, suspending
 * while collection runs.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

internal suspend fun MyCourseFragment.collectCourses() {
    myCourseViewModel.courses.collect(SetupObserversCoursesCollector(this))
}
