/*
 * Checked-change listener bound to a SettingActivity. Each state change sends the activity, the
 * button and the new checked flag to SettingActivity.onShowLocationToggled.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckedListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity.onShowLocationToggled(this.activity, compoundButton, isChecked);
    }
}
