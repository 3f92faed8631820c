/*
 * Checked-change listener that forwards the captured SettingActivity, the button and its new
 * checked state to SettingActivity.onCompoundCheckedChanged.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingCompoundListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCompoundListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z is the button's new checked state, not its previous one.
        SettingActivity.onCompoundCheckedChanged(this.activity, compoundButton, z);
    }
}
