/*
 * Runs when a dialog is shown and passes the activity captured at construction, followed by the
 * shown DialogInterface, to AlarmPermissionActivity.onNativeDialogShow.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class AlarmPermissionShowListener implements DialogInterface.OnShowListener {

    /**
     * Final, so it is set once in the constructor and never replaced.
     */
    public final AlarmPermissionActivity activity;

    public AlarmPermissionShowListener(AlarmPermissionActivity alarmPermissionActivity) {
        this.activity = alarmPermissionActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlarmPermissionActivity.onNativeDialogShow(this.activity, dialogInterface);
    }
}
