package com.milerex.tracker.android.aol.courses.model

/**
 * The course lists group workshops under section headings; one AolCourseSection is one heading with
 * its courses.
 */
class AolCourseSectionModel {

    data class AolCourseSection(
        val section: String,
        val courseList: List<WorkshopsModel.Data>
    )
}
