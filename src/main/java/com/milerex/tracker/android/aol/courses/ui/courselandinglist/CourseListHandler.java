/*
 * Kotlin callback for a loaded course list. It holds the RecyclerView and activity given at
 * construction and forwards both, with the list, to the activity's static onCourseItemsLoaded.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CourseListHandler implements Function1 {
    public final RecyclerView recyclerView;
    public final CourseListLandingActivity activity;

    public CourseListHandler(RecyclerView recyclerView, CourseListLandingActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object courseItems) {
        // The cast is to a raw List, so element types are not checked at this point.
        return CourseListLandingActivity.onCourseItemsLoaded(recyclerView, activity, (List) courseItems);
    }
}
