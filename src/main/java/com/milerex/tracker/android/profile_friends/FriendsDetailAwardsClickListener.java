/*
 * Forwards each click to FriendsDetail$loadProfileData$1.onAwardsClick, passing the FriendsDetail
 * given at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailAwardsClickListener implements View.OnClickListener {
    public final FriendsDetail detail;

    public FriendsDetailAwardsClickListener(FriendsDetail friendsDetail) {
        this.detail = friendsDetail;
    }

    @Override
    public final void onClick(View view) {
        FriendsDetail$loadProfileData$1.onAwardsClick(this.detail, view);
    }
}
