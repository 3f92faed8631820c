/*
 * Click listener bound to one adapter and one course detail, so each listener carries the row data
 * it was built with. A click forwards the adapter, the detail and the view to the static
 * invokeAddToCalendarClick.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GetMyCoursesAdapterClickListener implements View.OnClickListener {
    public final GetMyCoursesAdapter adapter;
    public final Models.MyCoursesResponse.ResponseData.CourseDetail detail;

    public GetMyCoursesAdapterClickListener(GetMyCoursesAdapter adapter, Models.MyCoursesResponse.ResponseData.CourseDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        GetMyCoursesAdapter.invokeAddToCalendarClick(adapter, detail, view);
    }
}
