/*
 * Checked-change listener bound to a SettingActivity. Each toggle of the compound button passes
 * the activity, the button and its new checked state to SettingActivity.onStateOfMindToggled.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity.onStateOfMindToggled(this.activity, compoundButton, isChecked);
    }
}
