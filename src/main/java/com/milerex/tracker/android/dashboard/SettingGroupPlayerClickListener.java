/*
 * Click listener shared by the settings, group details and playlist player screens. caseId chooses
 * a settings row handler, a group edit handler or a next handler, and the activity is held as
 * BaseActivity and cast in each branch.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.group.ui.activity.GroupDetailsActivity;
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

public final class SettingGroupPlayerClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Cast to SettingActivity for caseId 0, GroupDetailsActivity for 1 and PlayListSessionActivity
     * for anything else. A mismatched pair throws ClassCastException on click.
     */
    public final BaseActivity activity;

    public SettingGroupPlayerClickListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingActivity.onSettingRowClick((SettingActivity) this.activity, view);
                return;
            case 1:
                GroupDetailsActivity.onEditClick$lambda$22((GroupDetailsActivity) this.activity, view);
                return;
            default:
                PlayListSessionActivity.onNextClick$lambda$8((PlayListSessionActivity) this.activity, view);
                return;
        }
    }
}
