/*
 * Click listener that forwards each click, with its captured FriendsDetail and the clicked view,
 * to FriendsDetail$loadProfileData$1$1.openSettings.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailLoadProfileSecondClickListener implements android.view.View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailLoadProfileSecondClickListener(FriendsDetail friendsDetail) {
        this.friendsDetail = friendsDetail;
    }

    @Override
    public final void onClick(View view) {
        FriendsDetail$loadProfileData$1$1.openSettings(this.friendsDetail, view);
    }
}
