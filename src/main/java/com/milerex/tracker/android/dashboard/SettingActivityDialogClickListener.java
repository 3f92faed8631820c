/*
 * Dialog button listener bound to the settings activity; each press passes the activity, the
 * dialog and the button code to a static settings helper.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class SettingActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity settingActivity;

    public SettingActivityDialogClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The int is the button or item code that the dialog reports, forwarded unchanged.
        SettingActivity.lambda$onActivityResult$26(this.settingActivity, dialogInterface, i);
    }
}
