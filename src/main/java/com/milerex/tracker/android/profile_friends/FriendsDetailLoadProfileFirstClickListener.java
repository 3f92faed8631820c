/*
 * Click listener that forwards each click, with its captured FriendsDetail and the clicked view,
 * to FriendsDetail$loadProfileData$1$1.openLeaderboard.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailLoadProfileFirstClickListener implements android.view.View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailLoadProfileFirstClickListener(FriendsDetail friendsDetail) {
        this.friendsDetail = friendsDetail;
    }

    @Override
    public final void onClick(View view) {
        FriendsDetail$loadProfileData$1$1.openLeaderboard(this.friendsDetail, view);
    }
}
