/*
 * Routes clicks to FriendsDetail$loadProfileData$1.onSurprisesClick, passing along the
 * FriendsDetail this listener was built with and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailSurprisesClickListener implements View.OnClickListener {
    public final FriendsDetail detail;

    public FriendsDetailSurprisesClickListener(FriendsDetail friendsDetail) {
        this.detail = friendsDetail;
    }

    @Override
    public final void onClick(View view) {
        FriendsDetail$loadProfileData$1.onSurprisesClick(this.detail, view);
    }
}
