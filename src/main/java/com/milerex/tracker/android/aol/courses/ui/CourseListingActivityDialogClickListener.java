/*
 * Forwards dialog button clicks to openAppSettingsFromDialog together with the held activity,
 * passing the dialog and the clicked button index through unchanged.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.content.DialogInterface;

public final class CourseListingActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final CourseListingActivity activity;

    public CourseListingActivityDialogClickListener(CourseListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CourseListingActivity.openAppSettingsFromDialog(this.activity, dialogInterface, i);
    }
}
