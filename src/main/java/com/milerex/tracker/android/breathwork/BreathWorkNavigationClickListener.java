/*
 * Sends navigation clicks to one of three activities' static handlers according to the type code,
 * passing the clicked view along.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import androidx.appcompat.app.e_2;

import com.milerex.tracker.android.circle.ui.CircleAddMembersActivity;
import com.milerex.tracker.android.feeds.ui.HighFiveUserListActivity;

public final class BreathWorkNavigationClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Declared as e_2 but cast to the specific activity in each branch. A BreathWorkActivity,
     * CircleAddMembersActivity or HighFiveUserListActivity must be paired with codes 0, 1 and
     * anything else respectively.
     */
    public final e_2 activity;

    public BreathWorkNavigationClickListener(e_2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BreathWorkActivity.onNavigationClicked((BreathWorkActivity) this.activity, view);
                return;
            case 1:
                CircleAddMembersActivity.onNavigationClicked((CircleAddMembersActivity) this.activity, view);
                return;
            default:
                HighFiveUserListActivity.onNavigationClicked((HighFiveUserListActivity) this.activity, view);
                return;
        }
    }
}
