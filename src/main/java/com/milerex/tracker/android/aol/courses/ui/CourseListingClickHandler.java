/*
 * Dispatches a click by kind to the listing back button, the group profile sheet's next step or
 * the privacy selection on the first-time queries screen, each receiving the target and the view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.group.ui.sheet.GroupProfileDetailBottomSheet;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CourseListingClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values other than 0 and 1, for example 5, all choose the privacy selection, so the
        // target must then be that screen.
        switch (this.kind) {
            case 0:
                CourseListingMainActivity.onBackButtonClick((CourseListingMainActivity) this.target, view);
                return;
            case 1:
                GroupProfileDetailBottomSheet.onNextClick((GroupProfileDetailBottomSheet) this.target, view);
                return;
            default:
                FirstTimeQueries.selectMePrivacy((FirstTimeQueries) this.target, view);
                return;
        }
    }

    public CourseListingClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
