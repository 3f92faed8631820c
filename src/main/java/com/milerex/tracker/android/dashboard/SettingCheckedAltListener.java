/*
 * Checked-change listener bound to a SettingActivity. Every change of the button's state calls
 * SettingActivity.onAutoCompleteToggled with the activity, the button and the new checked value.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingCheckedAltListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckedAltListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity.onAutoCompleteToggled(this.activity, compoundButton, isChecked);
    }
}
