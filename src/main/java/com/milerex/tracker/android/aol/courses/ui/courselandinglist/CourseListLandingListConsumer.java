/*
 * Binds a delivered list into the captured recycler view through the landing activity's adapter
 * setup, holding both references so the callback needs only the list argument.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CourseListLandingListConsumer implements Function1 {
    public final RecyclerView recyclerView;
    public final CourseListLandingActivity activity;

    public CourseListLandingListConsumer(RecyclerView recyclerView, CourseListLandingActivity courseListLandingActivity) {
        this.recyclerView = recyclerView;
        this.activity = courseListLandingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast to raw List checks only that the argument is a List, not the type of its
        // elements.
        return CourseListLandingActivity.bindCourseAdapter(this.recyclerView, this.activity, (List) obj);
    }
}
