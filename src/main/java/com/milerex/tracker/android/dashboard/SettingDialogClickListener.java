/*
 * Dialog click listener that passes the SettingActivity, the dialog and the clicked button
 * constant or item position to SettingActivity.onDialogClick.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingActivity.onDialogClick(this.activity, dialogInterface, i);
    }
}
