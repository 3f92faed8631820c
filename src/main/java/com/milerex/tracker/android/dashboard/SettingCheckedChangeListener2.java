/*
 * Relays each checked-state change to SettingActivity.onSwitchCheckedChanged, passing the captured
 * activity, the button that changed and its new state.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckedChangeListener2(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity.onSwitchCheckedChanged(this.activity, compoundButton, z);
    }
}
