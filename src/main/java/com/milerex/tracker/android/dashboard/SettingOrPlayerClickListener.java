/*
 * Sends a click to SettingActivity's option handler when caseId is 0, and otherwise to the
 * loop-click handler of PlayListSessionActivity, passing the clicked view on as received.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

public final class SettingOrPlayerClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Must be a SettingActivity for caseId 0, and a PlayListSessionActivity for any other value.
     */
    public final BaseActivity activity;

    public SettingOrPlayerClickListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingActivity.onSettingOptionClick((SettingActivity) this.activity, view);
                return;
            default:
                PlayListSessionActivity.onLoopClick$lambda$10((PlayListSessionActivity) this.activity, view);
                return;
        }
    }
}
