/*
 * Click listener carrying one WorkshopsModel.Data item: each click calls
 * AolCourseInnerAdapter.onItemClick with the adapter, that item and the clicked view, so the item
 * is fixed when the listener is built, not looked up at click time.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.View;

import com.milerex.tracker.android.aol.courses.model.WorkshopsModel;

public final class CourseWorkshopClickListener implements View.OnClickListener {
    public final AolCourseInnerAdapter adapter;
    public final WorkshopsModel.Data workshopData;

    public CourseWorkshopClickListener(AolCourseInnerAdapter adapter, WorkshopsModel.Data data) {
        this.adapter = adapter;
        this.workshopData = data;
    }

    @Override
    public final void onClick(View view) {
        AolCourseInnerAdapter.onItemClick(this.adapter, this.workshopData, view);
    }
}
