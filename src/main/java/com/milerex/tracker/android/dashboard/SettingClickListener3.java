/*
 * Calls SettingActivity.selectAdvancedMode with the captured activity and the clicked view
 * whenever the view it is attached to is clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingClickListener3 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener3(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity.selectAdvancedMode(this.activity, view);
    }
}
