/*
 * Click listener holding a CoursesFilterBottomSheet; each click calls
 * CoursesFilterBottomSheet.onTeacherClick with that sheet and the clicked view and does nothing
 * more.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursesFilterCloseClickListener implements View.OnClickListener {
    public final CoursesFilterBottomSheet filterSheet;

    public CoursesFilterCloseClickListener(CoursesFilterBottomSheet coursesFilterBottomSheet) {
        this.filterSheet = coursesFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        CoursesFilterBottomSheet.onTeacherClick(this.filterSheet, view);
    }
}
