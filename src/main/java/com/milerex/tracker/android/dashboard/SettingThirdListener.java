/*
 * Checked-change listener that sends the captured SettingActivity, the changed button and its new
 * checked state to onOptionCheckedChanged.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingThirdListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingThirdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity.onOptionCheckedChanged(this.activity, compoundButton, z);
    }
}
