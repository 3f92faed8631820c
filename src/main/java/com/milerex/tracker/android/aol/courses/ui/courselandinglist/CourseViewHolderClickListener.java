/*
 * Click listener that captures one adapter and one view holder and passes both, with the clicked
 * view, to the static CourseViewHolder.handleClick, so each listener stays tied to the holder it
 * was built with.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import android.view.View;

public final class CourseViewHolderClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final CourseAdapter.CourseViewHolder holder;

    public CourseViewHolderClickListener(CourseAdapter adapter, CourseAdapter.CourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CourseAdapter.CourseViewHolder.handleClick(adapter, holder, view);
    }
}
