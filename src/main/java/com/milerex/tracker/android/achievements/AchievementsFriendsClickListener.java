/*
 * Click listener whose kind chooses between an achievements handler and a friends screen handler.
 * The stored activity is cast to the chosen screen's type before the call.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.profile_friends.AddFriends;

public final class AchievementsFriendsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AchievementsActivity and calls selectMinutes.
                AchievementsActivity.selectMinutes((AchievementsActivity) this.activity, view);
                return;
            default:
                // Every other kind expects an AddFriends activity; another activity type throws
                // ClassCastException.
                AddFriends.onConnectFacebookClick((AddFriends) this.activity, view);
                return;
        }
    }

    public AchievementsFriendsClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }
}
