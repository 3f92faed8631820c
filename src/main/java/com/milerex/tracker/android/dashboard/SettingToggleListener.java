/*
 * Checked-change listener that sends the captured SettingActivity, the changed button and its new
 * checked state z to onToggleChanged.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity.onToggleChanged(this.activity, compoundButton, z);
    }
}
