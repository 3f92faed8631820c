/*
 * Implements j.a_2 for a SettingActivity, where each result is cast to Boolean and passed with the
 * activity to handleBooleanResult.
 */
package com.milerex.tracker.android.dashboard;

public final class SettingBooleanResultListener implements j.a_2 {
    public final SettingActivity activity;

    public SettingBooleanResultListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingActivity.handleBooleanResult(this.activity, (Boolean) obj);
    }
}
