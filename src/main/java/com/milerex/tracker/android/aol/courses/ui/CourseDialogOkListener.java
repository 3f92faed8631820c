/*
 * Hands a dialog button press, with the dialog and the pressed button's index, to
 * CourseListingActivity.openAppSettings for the activity that built this listener.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.content.DialogInterface;

public final class CourseDialogOkListener implements DialogInterface.OnClickListener {
    public final CourseListingActivity owner;

    public CourseDialogOkListener(CourseListingActivity owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CourseListingActivity.openAppSettings(this.owner, dialogInterface, i);
    }
}
