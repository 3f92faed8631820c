/*
 * Click listener holding a CoursesFilterBottomSheet; each click calls
 * CoursesFilterBottomSheet.onViewResultsClick with that sheet and the clicked view and does
 * nothing more.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursesFilterResetClickListener implements View.OnClickListener {
    public final CoursesFilterBottomSheet filterSheet;

    public CoursesFilterResetClickListener(CoursesFilterBottomSheet coursesFilterBottomSheet) {
        this.filterSheet = coursesFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        CoursesFilterBottomSheet.onViewResultsClick(this.filterSheet, view);
    }
}
