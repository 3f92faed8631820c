package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

/**
 * Routes clicks to the instructor sheet's static close handler; holds the sheet so the handler
 * acts on it.
 */
public final class CourseFilterByInstructorClickListener implements View.OnClickListener {
    public final CourseFilterByInstructorBottomSheet sheet;

    public CourseFilterByInstructorClickListener(CourseFilterByInstructorBottomSheet bottomSheet) {
        this.sheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        CourseFilterByInstructorBottomSheet.dismissOnClose(this.sheet, view);
    }
}
