/*
 * Every click invokes FriendsDetail$loadProfileData$1.onLeaderboardClick, with the stored
 * FriendsDetail as first argument and the clicked view as second.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailLeaderboardClickListener implements View.OnClickListener {
    public final FriendsDetail detail;

    public FriendsDetailLeaderboardClickListener(FriendsDetail friendsDetail) {
        this.detail = friendsDetail;
    }

    @Override
    public final void onClick(View view) {
        FriendsDetail$loadProfileData$1.onLeaderboardClick(this.detail, view);
    }
}
