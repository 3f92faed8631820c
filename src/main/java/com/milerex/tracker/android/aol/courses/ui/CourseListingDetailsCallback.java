/*
 * Kotlin Function1 bound to a CourseListingMainActivity: it casts its argument to
 * Models.CourseDetailsResponse.CourseDetailData and returns the result of
 * CourseListingMainActivity.onCourseDetailsLoaded for that activity; another argument type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class CourseListingDetailsCallback implements Function1 {
    public final CourseListingMainActivity activity;

    public CourseListingDetailsCallback(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingMainActivity.onCourseDetailsLoaded(this.activity, (Models.CourseDetailsResponse.CourseDetailData) obj);
    }
}
