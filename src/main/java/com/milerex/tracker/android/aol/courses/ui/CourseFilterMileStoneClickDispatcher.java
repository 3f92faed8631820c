/*
 * Routes a click to the filter sheet's location search for case 0, or to
 * MileStoneViewActivity.onInstaShareClick for any other case.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.milestone.activity.MileStoneViewActivity;

public final class CourseFilterMileStoneClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseFilterMileStoneClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CoursesFilterBottomSheet.openLocationSearch((CoursesFilterBottomSheet) this.target, view);
                return;
            default:
                // Any case number other than 0 arrives here, so the target must be a
                // MileStoneViewActivity.
                MileStoneViewActivity.onInstaShareClick((MileStoneViewActivity) this.target, view);
                return;
        }
    }
}
