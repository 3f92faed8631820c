/*
 * Lets Kotlin code call onCourseDetailsLoadingChanged as a one-argument function; the argument is
 * cast to Boolean, so a null passes through and any other type throws ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function1;

public final class CourseListingActivityBooleanConsumer implements Function1 {
    public final CourseListingActivity activity;

    public CourseListingActivityBooleanConsumer(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingActivity.onCourseDetailsLoadingChanged(this.activity, (Boolean) obj);
    }
}
