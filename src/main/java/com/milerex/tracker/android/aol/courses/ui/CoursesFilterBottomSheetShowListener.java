/*
 * Runs onDialogShown for the held filter sheet when its dialog is shown, passing the shown
 * DialogInterface through, so that method runs only once the dialog is displayed.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.content.DialogInterface;

public final class CoursesFilterBottomSheetShowListener implements DialogInterface.OnShowListener {
    public final CoursesFilterBottomSheet sheet;

    public CoursesFilterBottomSheetShowListener(CoursesFilterBottomSheet bottomSheet) {
        this.sheet = bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CoursesFilterBottomSheet.onDialogShown(this.sheet, dialogInterface);
    }
}
