/*
 * Carries the listing activity and a date format so filterWeekendOrWeekdayCourses can be called as
 * a one-argument function on a list, which invoke casts to List.
 */
package com.milerex.tracker.android.aol.courses.ui;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CourseListingActivityDateListConsumer implements Function1 {
    public final CourseListingActivity activity;
    /**
     * Captured at construction and handed unchanged to every invoke, so all calls share this one
     * format instance.
     */
    public final SimpleDateFormat dateFormat;

    public CourseListingActivityDateListConsumer(CourseListingActivity course, SimpleDateFormat simpleDateFormat) {
        this.activity = course;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object obj) {
        return CourseListingActivity.filterWeekendOrWeekdayCourses(this.activity, this.dateFormat, (List) obj);
    }
}
