/*
 * Forwards a click on a my-courses row to the adapter's add-to-calendar callback, passing the
 * course detail captured when the listener was built.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class CourseDetailAdapterClickListener implements View.OnClickListener {
    public final GetMyCoursesAdapter adapter;
    public final Models.MyCoursesResponse.ResponseData.CourseDetail detail;

    public CourseDetailAdapterClickListener(GetMyCoursesAdapter getMyCoursesAdapter, Models.MyCoursesResponse.ResponseData.CourseDetail courseDetail) {
        this.adapter = getMyCoursesAdapter;
        this.detail = courseDetail;
    }

    @Override
    public final void onClick(View view) {
        // The callback is fetched from the adapter at click time, so a callback replaced on the
        // adapter after binding still receives the click.
        this.adapter.getOnAddToCalendarClick().invoke(this.detail);
    }
}
