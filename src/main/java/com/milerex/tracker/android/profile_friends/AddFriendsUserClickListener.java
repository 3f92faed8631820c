/*
 * Click listener that binds one search-result user to the AddFriends screen. On click it forwards
 * both, with the clicked view, to AddFriends.FriendsAdapter.openFriendDetail, so each row carries
 * its own user.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$AddFriendsSearchModel;

public final class AddFriendsUserClickListener implements android.view.View.OnClickListener {
    public final AddFriends addFriends;
    public final Models$AddFriendsSearchModel.responseModel.UsersModel user;

    public AddFriendsUserClickListener(AddFriends addFriends, Models$AddFriendsSearchModel.responseModel.UsersModel usersModel) {
        this.addFriends = addFriends;
        this.user = usersModel;
    }

    @Override
    public final void onClick(View view) {
        AddFriends.FriendsAdapter.openFriendDetail(this.addFriends, this.user, view);
    }
}
