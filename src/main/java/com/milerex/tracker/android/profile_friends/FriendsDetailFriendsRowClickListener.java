/*
 * Click listener that calls FriendsDetail$loadProfileData$1.onFriendsRowClick with its captured
 * FriendsDetail and the view that received the click.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class FriendsDetailFriendsRowClickListener implements View.OnClickListener {
    public final FriendsDetail detail;

    public FriendsDetailFriendsRowClickListener(FriendsDetail friendsDetail) {
        this.detail = friendsDetail;
    }

    @Override
    public final void onClick(View view) {
        FriendsDetail$loadProfileData$1.onFriendsRowClick(this.detail, view);
    }
}
