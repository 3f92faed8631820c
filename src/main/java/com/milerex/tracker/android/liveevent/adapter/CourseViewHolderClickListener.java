/*
 * Click listener that binds one CoursesListAdapter to one CourseViewHolder, and on each click
 * hands both, with the clicked View, to the static CourseViewHolder.onItemClick.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.view.View;

public final class CourseViewHolderClickListener implements View.OnClickListener {
    public final CoursesListAdapter adapter;
    public final CoursesListAdapter.CourseViewHolder holder;

    public CourseViewHolderClickListener(CoursesListAdapter adapter, CoursesListAdapter.CourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CoursesListAdapter.CourseViewHolder.onItemClick(adapter, holder, view);
    }
}
