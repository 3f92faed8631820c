/*
 * Runs the bottom sheet's static onDialogShown handler whenever the dialog reports it is shown,
 * passing the sheet captured at construction and that dialog.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.content.DialogInterface;

public final class UsersListBottomSheetShowListener implements DialogInterface.OnShowListener {
    public final UsersListBottomSheet activity;

    public UsersListBottomSheetShowListener(UsersListBottomSheet activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        UsersListBottomSheet.onDialogShown(activity, dialog);
    }
}
