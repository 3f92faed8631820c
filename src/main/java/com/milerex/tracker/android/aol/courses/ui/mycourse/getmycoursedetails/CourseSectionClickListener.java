/*
 * Routes a click in the my-courses section list to a static helper on the section adapter's view
 * holder. It hands that helper the adapter, the same course detail object given to the
 * constructor, and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails;

import android.view.View;

import com.milerex.tracker.android.utils.Models$MyCoursesResponse;

public final class CourseSectionClickListener implements View.OnClickListener {
    public final MyCoursesSectionAdapter adapter;
    public final Models$MyCoursesResponse.ResponseData.CourseDetail detail;

    public CourseSectionClickListener(MyCoursesSectionAdapter myCoursesSectionAdapter, Models$MyCoursesResponse.ResponseData.CourseDetail courseDetail) {
        this.adapter = myCoursesSectionAdapter;
        this.detail = courseDetail;
    }

    @Override
    public final void onClick(View view) {
        MyCoursesSectionAdapter.CourseViewHolder.invokeAddToCalendarClick(this.adapter, this.detail, view);
    }
}
