/*
 * Routes each click to the static onPlaylistClick of FriendsDetail$loadProfileData$1, not of
 * FriendsDetail, passing the captured FriendsDetail instance and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailProfileClickHandler implements View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailProfileClickHandler(FriendsDetail friendsDetail) { this.friendsDetail = friendsDetail; }

    @Override
    public final void onClick(View view) {
        FriendsDetail$loadProfileData$1.onPlaylistClick(friendsDetail, view);
    }
}
