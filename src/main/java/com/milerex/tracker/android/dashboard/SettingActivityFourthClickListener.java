/*
 * View click listener that forwards every click, with the captured activity and clicked view, to
 * SettingActivity.onFourthSettingClick; it keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivityFourthClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public SettingActivityFourthClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onFourthSettingClick(activity, view);
    }
}
