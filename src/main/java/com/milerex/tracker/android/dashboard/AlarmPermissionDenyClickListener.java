/*
 * Forwards the click to AlarmPermissionActivity.onDenyClick, with the activity captured at
 * construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class AlarmPermissionDenyClickListener implements View.OnClickListener {

    /**
     * Final, so it is set once in the constructor and never replaced.
     */
    public final AlarmPermissionActivity activity;

    public AlarmPermissionDenyClickListener(AlarmPermissionActivity alarmPermissionActivity) {
        this.activity = alarmPermissionActivity;
    }

    @Override
    public final void onClick(View view) {
        AlarmPermissionActivity.onDenyClick(this.activity, view);
    }
}
