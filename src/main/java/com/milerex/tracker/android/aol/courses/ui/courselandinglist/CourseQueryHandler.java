/*
 * Casts its single argument to String and forwards it with the captured activity to the static
 * onErrorMessage, returning that call's result.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import kotlin.jvm.functions.Function1;

public final class CourseQueryHandler implements Function1 {
    public final CourseListLandingActivity activity;

    public CourseQueryHandler(CourseListLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object queryString) {
        return CourseListLandingActivity.onErrorMessage(activity, (String) queryString);
    }
}
