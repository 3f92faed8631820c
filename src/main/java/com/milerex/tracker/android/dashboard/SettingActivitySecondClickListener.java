/*
 * View click listener that forwards every click, with the captured activity and clicked view, to
 * SettingActivity.onSecondSettingClick; it keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingActivitySecondClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public SettingActivitySecondClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onSecondSettingClick(activity, view);
    }
}
