/*
 * Routes each click to the static FriendsDetail.onLeaveSurpriseClick with the FriendsDetail
 * instance captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailShareClickHandler implements View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailShareClickHandler(FriendsDetail friendsDetail) { this.friendsDetail = friendsDetail; }

    @Override
    public final void onClick(View view) {
        FriendsDetail.onLeaveSurpriseClick(friendsDetail, view);
    }
}
