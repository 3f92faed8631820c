/*
 * Adapts onTabChanged to a one-argument Kotlin function; the argument is cast to Integer, so a
 * null reaches the static call as null.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function1;

public final class CourseListingActivityIntConsumer implements Function1 {
    public final CourseListingActivity activity;

    public CourseListingActivityIntConsumer(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingActivity.onTabChanged(this.activity, (Integer) obj);
    }
}
