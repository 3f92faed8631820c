/*
 * Forwards a click to CourseFilterByInstructorBottomSheet.onCancelClick, passing the sheet
 * captured at construction together with the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseFilterInstructorClickListener implements View.OnClickListener {
    /**
     * Stored once, so the same sheet instance receives every click.
     */
    public final CourseFilterByInstructorBottomSheet sheet;

    public CourseFilterInstructorClickListener(CourseFilterByInstructorBottomSheet courseFilterByInstructorBottomSheet) {
        this.sheet = courseFilterByInstructorBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseFilterByInstructorBottomSheet.onCancelClick(this.sheet, view);
    }
}
