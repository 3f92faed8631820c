/*
 * Kotlin Function1 bound to a CourseDetailsActivity: it casts its argument to
 * Models.CourseDetailsResponse.CourseDetailData and returns whatever
 * CourseDetailsActivity.applyCourseDetails returns for that activity and data; any other argument
 * type throws ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class CourseDetailsDataCallback implements Function1 {
    public final CourseDetailsActivity activity;

    public CourseDetailsDataCallback(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseDetailsActivity.applyCourseDetails(this.activity, (Models.CourseDetailsResponse.CourseDetailData) obj);
    }
}
