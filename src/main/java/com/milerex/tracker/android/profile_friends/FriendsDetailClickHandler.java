/*
 * Routes each click to the static FriendsDetail.onAddFriendClick with the FriendsDetail instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailClickHandler implements View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailClickHandler(FriendsDetail friendsDetail) { this.friendsDetail = friendsDetail; }

    @Override
    public final void onClick(View view) {
        FriendsDetail.onAddFriendClick(friendsDetail, view);
    }
}
