/*
 * When the dialog is shown, hands it and the owning filter sheet to
 * CoursesFilterBottomSheet.styleBottomSheet, so styling runs once the dialog is on screen.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.content.DialogInterface;

public final class CourseFilterShowListener implements DialogInterface.OnShowListener {
    public final CoursesFilterBottomSheet owner;

    public CourseFilterShowListener(CoursesFilterBottomSheet owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        CoursesFilterBottomSheet.styleBottomSheet(this.owner, dialogInterface);
    }
}
