/*
 * Keeps an instructor item, its adapter and a position captured at construction. On click it
 * passes all three with the clicked view to CourseInstructorFilterAdapter.onInstructorClick.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.View;

import com.milerex.tracker.android.aol.courses.model.CourseTeachersListModel;

public final class CourseInstructorClickListener implements View.OnClickListener {
    public final CourseTeachersListModel.CourseTeachersListModelItem item;
    public final CourseInstructorFilterAdapter adapter;
    /**
     * Fixed when the listener is made; if rows move afterwards without a new listener, the handler
     * still receives this old position.
     */
    public final int index;

    public CourseInstructorClickListener(CourseTeachersListModel.CourseTeachersListModelItem item, CourseInstructorFilterAdapter adapter, int index) {
        this.item = item;
        this.adapter = adapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseInstructorFilterAdapter adapter = this.adapter;
        int position = this.index;
        CourseInstructorFilterAdapter.onInstructorClick(item, adapter, position, view);
    }
}
