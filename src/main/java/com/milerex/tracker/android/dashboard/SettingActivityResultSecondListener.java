/*
 * Implements j.a_2 for a SettingActivity by casting each result object to ActivityResult and
 * handing it to SettingActivity.handleOtherActivityResult.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;

public final class SettingActivityResultSecondListener implements j.a_2 {
    public final SettingActivity activity;

    public SettingActivityResultSecondListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingActivity.handleOtherActivityResult(this.activity, (ActivityResult) obj);
    }
}
