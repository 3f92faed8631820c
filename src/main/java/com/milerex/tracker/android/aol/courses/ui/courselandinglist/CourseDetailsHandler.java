package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin callback for loaded course details; the unchecked cast to CourseDetails throws on another
 * type, and Unit is returned once the activity has bound them.
 */
public final class CourseDetailsHandler implements Function1 {
    public final CourseListLandingActivity activity;

    public CourseDetailsHandler(CourseListLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object courseDetails) {
        activity.bindCourseDetails((CourseDetails) courseDetails);
        return Unit.INSTANCE;
    }
}
