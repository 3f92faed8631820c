/*
 * Passes the captured bottom sheet and the shown DialogInterface to
 * CourseFilterByInstructorBottomSheet.onDialogShown.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.content.DialogInterface;

public final class CourseFilterInstructorShowListener implements DialogInterface.OnShowListener {
    public final CourseFilterByInstructorBottomSheet sheet;

    public CourseFilterInstructorShowListener(CourseFilterByInstructorBottomSheet courseFilterByInstructorBottomSheet) {
        this.sheet = courseFilterByInstructorBottomSheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        CourseFilterByInstructorBottomSheet.onDialogShown(this.sheet, dialogInterface);
    }
}
