/*
 * Click listener that captures a section adapter and one course detail. On click it passes them
 * and the clicked view to CourseViewHolder.invokeAddToCalendarClick, a static method of the
 * adapter's holder class, so the detail is fixed when the listener is built.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MyCoursesSectionClickListener implements View.OnClickListener {
    public final MyCoursesSectionAdapter adapter;
    public final Models.MyCoursesResponse.ResponseData.CourseDetail detail;

    public MyCoursesSectionClickListener(MyCoursesSectionAdapter adapter, Models.MyCoursesResponse.ResponseData.CourseDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        MyCoursesSectionAdapter.CourseViewHolder.invokeAddToCalendarClick(adapter, detail, view);
    }
}
