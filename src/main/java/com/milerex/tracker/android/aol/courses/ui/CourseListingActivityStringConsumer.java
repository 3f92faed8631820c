/*
 * Adapts showMyCourseMessage to a one-argument Kotlin function; the argument is cast to String and
 * the static call's result is returned.
 */
package com.milerex.tracker.android.aol.courses.ui;

import kotlin.jvm.functions.Function1;

public final class CourseListingActivityStringConsumer implements Function1 {
    public final CourseListingActivity activity;

    public CourseListingActivityStringConsumer(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingActivity.showMyCourseMessage(this.activity, (String) obj);
    }
}
