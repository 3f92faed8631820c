/*
 * Click listener shared by four activities, chosen by the int passed at construction. It selects a
 * settings button handler, a group-details back handler, a live-event back handler or a playlist
 * player previous handler. The activity is stored under one declared type and cast to the concrete
 * activity in each branch.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.group.ui.activity.GroupDetailsActivity;
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

public final class SettingGroupLivePlayerClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int caseId;
    /**
     * Must be the activity that matches caseId: SettingActivity for 0, GroupDetailsActivity for 1,
     * LiveEventActivity for 2 and PlayListSessionActivity for anything else.
     */
    public final androidx.appcompat.app.e_2 activity;

    public SettingGroupLivePlayerClickListener(androidx.appcompat.app.e_2 activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SettingActivity.onSettingButtonClick((SettingActivity) this.activity, view);
                return;
            case 1:
                GroupDetailsActivity.onBackClick$lambda$19((GroupDetailsActivity) this.activity, view);
                return;
            case 2:
                LiveEventActivity.onBackClicked$lambda$2((LiveEventActivity) this.activity, view);
                return;
            default:
                PlayListSessionActivity.onPreviousClick$lambda$6((PlayListSessionActivity) this.activity, view);
                return;
        }
    }
}
