/*
 * Wraps onAddCourseToCalendar as a one-argument Kotlin function: the argument is cast to a course
 * detail from the my-courses response, and the static call's result becomes invoke's result.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class CourseListingActivityCourseConsumer implements Function1 {
    public final CourseListingActivity activity;

    public CourseListingActivityCourseConsumer(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingActivity.onAddCourseToCalendar(this.activity, (Models.MyCoursesResponse.ResponseData.CourseDetail) obj);
    }
}
