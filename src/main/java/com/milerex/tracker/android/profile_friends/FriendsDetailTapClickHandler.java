/*
 * Routes each click to the static FriendsDetail.onDeclineClick with the FriendsDetail instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailTapClickHandler implements View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailTapClickHandler(FriendsDetail friendsDetail) { this.friendsDetail = friendsDetail; }

    @Override
    public final void onClick(View view) {
        FriendsDetail.onDeclineClick(friendsDetail, view);
    }
}
