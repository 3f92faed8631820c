/*
 * Each emitted course list is filtered, written into the fragment's fields, and then the
 * fragment's render check is called.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import com.milerex.tracker.android.utils.Models.MyCoursesResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the loaded courses, stores the filtered list on the fragment and triggers rendering.
 */
internal class MyCourseCoursesCollector(
    private val myCourseFragment: MyCourseFragment
) : FlowCollector<List<MyCoursesResponse.ResponseData.CourseDetail>> {
    override suspend fun emit(courses: List<MyCoursesResponse.ResponseData.CourseDetail>) {
        // While retrying, emissions are dropped, and the stored list and loaded flag stay as they
        // were.
        if (myCourseFragment.isRetrying) return
        val filtered = myCourseFragment.filterByCourse(courses)
        myCourseFragment.myCourseList = filtered
        // Set only after the list is stored, so rendering sees both together.
        myCourseFragment.myCoursesLoaded = true
        myCourseFragment.tryRenderMyCourses()
    }
}
