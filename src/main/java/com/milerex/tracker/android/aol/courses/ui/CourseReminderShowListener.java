/*
 * Calls CourseReminderBottomSheet.onDialogShow with the owning sheet and the dialog when that
 * dialog is shown, letting the static handler act once the dialog is on screen.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.content.DialogInterface;

public final class CourseReminderShowListener implements DialogInterface.OnShowListener {
    public final CourseReminderBottomSheet owner;

    public CourseReminderShowListener(CourseReminderBottomSheet courseReminderBottomSheet) {
        this.owner = courseReminderBottomSheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        CourseReminderBottomSheet.onDialogShow(this.owner, dialogInterface);
    }
}
