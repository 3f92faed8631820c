package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

/**
 * Routes clicks to the instructor sheet's dismiss, as its close and cancel buttons do; holds the
 * sheet so the dismiss acts on it.
 */
public final class CourseFilterByInstructorClickListener implements View.OnClickListener {
    public final CourseFilterByInstructorBottomSheet sheet;

    public CourseFilterByInstructorClickListener(CourseFilterByInstructorBottomSheet bottomSheet) {
        this.sheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
