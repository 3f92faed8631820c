/*
 * One click listener class shared by three screens: the kind chosen at construction decides which
 * screen's static handler the click goes to, and the stored BaseActivity is cast to that screen's
 * type.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.SettingActivity;
import com.milerex.tracker.android.friends.NewFriendsActivity;

public final class CircleFriendsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public CircleFriendsClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the intro screen, 1 to settings, and any other value to the friends
        // screen; the stored activity must be that subclass or the cast fails.
        switch (this.kind) {
            case 0:
                CircleIntroActivity.openJoinCircle((CircleIntroActivity) this.target, view);
                return;
            case 1:
                SettingActivity.openOfflineDownloads((SettingActivity) this.target, view);
                return;
            default:
                NewFriendsActivity.openFriendRequests((NewFriendsActivity) this.target, view);
                return;
        }
    }
}
