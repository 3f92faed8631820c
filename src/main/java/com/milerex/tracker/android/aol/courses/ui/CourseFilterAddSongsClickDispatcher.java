/*
 * Sends a click either to the courses filter sheet's submit handler or, for any case number other
 * than 0, to the add-songs shortcut's submit handler.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut;

public final class CourseFilterAddSongsClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseFilterAddSongsClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Case 0 requires a CoursesFilterBottomSheet target; the view is passed through
                // unchanged.
                CoursesFilterBottomSheet.submitFilters((CoursesFilterBottomSheet) this.target, view);
                return;
            default:
                AddSongsShortCut.submitSelectedSongs((AddSongsShortCut) this.target, view);
                return;
        }
    }
}
