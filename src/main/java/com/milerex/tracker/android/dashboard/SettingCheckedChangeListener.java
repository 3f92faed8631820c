/*
 * Forwards each checked-state change of a compound button to a static handler, with the button,
 * its new state and the SettingActivity captured at construction. It fires whenever the checked
 * state changes, including through setChecked.
 */
package com.milerex.tracker.android.dashboard;

import android.widget.CompoundButton;

public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckedChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingActivity.onSettingCheckedChanged(this.activity, buttonView, isChecked);
    }
}
