/*
 * Click listener that sends each click to FriendsDetail.onUnfriendClicked, together with the
 * FriendsDetail instance it holds and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailClickListener implements android.view.View.OnClickListener {
    public final FriendsDetail friendsDetail;

    public FriendsDetailClickListener(FriendsDetail friendsDetail) {
        this.friendsDetail = friendsDetail;
    }

    @Override
    public final void onClick(View view) {
        FriendsDetail.onUnfriendClicked(this.friendsDetail, view);
    }
}
