/*
 * Routes view clicks to the filter sheet's onLocationClick, passing the held sheet and the clicked
 * view unchanged; each listener serves the one sheet given at construction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursesFilterBottomSheetClickListener implements View.OnClickListener {
    public final CoursesFilterBottomSheet sheet;

    public CoursesFilterBottomSheetClickListener(CoursesFilterBottomSheet bottomSheet) {
        this.sheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        CoursesFilterBottomSheet.onLocationClick(this.sheet, view);
    }
}
