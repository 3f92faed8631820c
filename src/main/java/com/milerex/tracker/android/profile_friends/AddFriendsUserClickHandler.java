/*
 * Binds one search-result user to a click listener that passes the AddFriends instance, that user
 * and the clicked view to AddFriends.FriendsAdapter.openFriendDetail; unlike the request listener,
 * it keeps no list position.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class AddFriendsUserClickHandler implements View.OnClickListener {
    public final AddFriends addFriends;
    public final Models.AddFriendsSearchModel.responseModel.UsersModel user;

    public AddFriendsUserClickHandler(AddFriends addFriends, Models.AddFriendsSearchModel.responseModel.UsersModel user) { this.addFriends = addFriends; this.user = user; }

    @Override
    public final void onClick(View view) {
        AddFriends.FriendsAdapter.openFriendDetail(addFriends, user, view);
    }
}
