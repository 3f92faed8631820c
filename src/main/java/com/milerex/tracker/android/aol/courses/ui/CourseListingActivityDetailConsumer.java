/*
 * Adapts applyCourseDetails to a one-argument Kotlin function; the argument is cast to the course
 * details response data and the static call's result is returned.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class CourseListingActivityDetailConsumer implements Function1 {
    public final CourseListingActivity activity;

    public CourseListingActivityDetailConsumer(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingActivity.applyCourseDetails(this.activity, (Models.CourseDetailsResponse.CourseDetailData) obj);
    }
}
