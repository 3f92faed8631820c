/*
 * Captures a filter row's selection flag, adapter, position and item, and on click passes them
 * with the view to CourseFilterInnerAdapter.handleItemClick.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.View;

import com.milerex.tracker.android.aol.courses.model.CourseFilterModel;

public final class CourseFilterClickListener implements View.OnClickListener {
    /**
     * Captured at construction, so it reflects the state when the listener was created rather than
     * at the moment of the click.
     */
    public final boolean selected;
    public final CourseFilterInnerAdapter holder;
    public final int index;
    public final CourseFilterModel.InnerData item;

    public CourseFilterClickListener(boolean selected, CourseFilterInnerAdapter holder, int i, CourseFilterModel.InnerData item) {
        this.selected = selected;
        this.holder = holder;
        this.index = i;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        CourseFilterModel.InnerData innerData = this.item;
        CourseFilterInnerAdapter.handleItemClick(this.selected, this.holder, i, innerData, view);
    }
}
