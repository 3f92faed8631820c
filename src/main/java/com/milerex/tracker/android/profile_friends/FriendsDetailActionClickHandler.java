/*
 * Routes each click to the static FriendsDetail.onShareClick with the FriendsDetail instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailActionClickHandler implements View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailActionClickHandler(FriendsDetail friendsDetail) { this.friendsDetail = friendsDetail; }

    @Override
    public final void onClick(View view) {
        FriendsDetail.onShareClick(friendsDetail, view);
    }
}
