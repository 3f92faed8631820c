/*
 * Forwards a click to CourseListingActivity.showFilterSheet for case 0, or to
 * GroupEditBottomSheet.onDeleteClick for any other case, along with the stored target.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.group.ui.sheet.GroupEditBottomSheet;

public final class CourseListingClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseListingClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Case 0 needs a CourseListingActivity target; with any other object the cast
                // throws ClassCastException before the handler runs.
                CourseListingActivity.showFilterSheet((CourseListingActivity) this.target, view);
                return;
            default:
                GroupEditBottomSheet.onDeleteClick((GroupEditBottomSheet) this.target, view);
                return;
        }
    }
}
