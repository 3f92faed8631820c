/*
 * Checked-change listener bound to a SettingActivity, where each change goes to onSwitchChanged
 * with the button and its new checked state z.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity.onSwitchChanged(this.activity, compoundButton, z);
    }
}
