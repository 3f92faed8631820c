package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseDetails;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin callback for loaded course details; the unchecked cast to CourseDetails throws on another
 * type, and the handler's return value is passed back unchanged.
 */
public final class CourseDetailsHandler implements Function1 {
    public final CourseListLandingActivity activity;

    public CourseDetailsHandler(CourseListLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object courseDetails) {
        return CourseListLandingActivity.onCourseDetailsLoaded(activity, (CourseDetails) courseDetails);
    }
}
