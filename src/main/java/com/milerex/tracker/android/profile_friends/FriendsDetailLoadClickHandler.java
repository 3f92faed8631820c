/*
 * Routes each click to the static FriendsDetail.onAcceptClick with the FriendsDetail instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailLoadClickHandler implements View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailLoadClickHandler(FriendsDetail friendsDetail) { this.friendsDetail = friendsDetail; }

    @Override
    public final void onClick(View view) {
        FriendsDetail.onAcceptClick(friendsDetail, view);
    }
}
