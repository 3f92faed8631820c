/*
 * Row click listener for the AddFriends list. It captures the screen, one search-result user and
 * that user's position when created. On click it forwards all three, plus the clicked view, to
 * AddFriends.FriendsAdapter.sendFriendRequest.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$AddFriendsSearchModel;

public final class AddFriendsAdapterItemClickListener implements android.view.View.OnClickListener {
    public final AddFriends addFriends;
    public final Models$AddFriendsSearchModel.responseModel.UsersModel user;
    /**
     * Row index fixed when the listener is built; it is not recomputed if the list shifts
     * afterwards.
     */
    public final int position;

    public AddFriendsAdapterItemClickListener(AddFriends addFriends, Models$AddFriendsSearchModel.responseModel.UsersModel usersModel, int i) {
        this.addFriends = addFriends;
        this.user = usersModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AddFriends.FriendsAdapter.sendFriendRequest(this.addFriends, this.user, this.position, view);
    }
}
