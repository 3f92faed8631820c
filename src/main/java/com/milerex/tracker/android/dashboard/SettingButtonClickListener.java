/*
 * Click listener that holds an androidx.appcompat.app.c and passes it, with the clicked view, to
 * SettingActivity.onButtonClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class SettingButtonClickListener implements View.OnClickListener {
    /**
     * Declared with type androidx.appcompat.app.c, not SettingActivity, so any such instance can
     * be passed in.
     */
    public final androidx.appcompat.app.c activity;

    public SettingButtonClickListener(androidx.appcompat.app.c activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onButtonClick(this.activity, view);
    }
}
