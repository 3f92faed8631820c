/*
 * Handles each emitted course list. Emissions are dropped while the fragment is retrying.
 * Otherwise the list is filtered, stored on the fragment in place of the previous list, marked as
 * loaded, and then a render is attempted.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversCoursesCollector(
    private val fragment: MyCourseFragment
) : FlowCollector<List<Models.MyCoursesResponse.ResponseData.CourseDetail>> {
    override suspend fun emit(value: List<Models.MyCoursesResponse.ResponseData.CourseDetail>) {
        // Skip while a retry is in progress
        if (fragment.isRetrying) return
        val filtered = fragment.filterByCourse(value)
        fragment.myCourseList = filtered
        // The loaded flag is already true when the following render attempt runs.
        fragment.myCoursesLoaded = true
        // Render only after courses arrive
        fragment.tryRenderMyCourses()
    }
}
