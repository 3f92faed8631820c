/*
 * Routes each click to the static FriendsDetail.onUnfriendClick with the FriendsDetail instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailOpenClickHandler implements View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailOpenClickHandler(FriendsDetail friendsDetail) { this.friendsDetail = friendsDetail; }

    @Override
    public final void onClick(View view) {
        FriendsDetail.onUnfriendClick(friendsDetail, view);
    }
}
