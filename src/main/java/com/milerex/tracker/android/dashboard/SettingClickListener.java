/*
 * Click listener that hands the clicked view and the SettingActivity captured at construction to
 * SettingActivity.onSettingViewClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity.onSettingViewClick(this.activity, view);
    }
}
