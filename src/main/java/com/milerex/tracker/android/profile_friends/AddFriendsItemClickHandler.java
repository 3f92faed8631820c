/*
 * Binds one search-result user and its list position to a click listener that hands both, with the
 * AddFriends instance and the clicked view, to AddFriends.FriendsAdapter.requestFriend.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class AddFriendsItemClickHandler implements View.OnClickListener {
    public final AddFriends addFriends;
    public final Models.AddFriendsSearchModel.responseModel.UsersModel user;
    /**
     * Set once when the handler is built, so the callee receives the index as it was then, not one
     * looked up at click time.
     */
    public final int position;

    public AddFriendsItemClickHandler(AddFriends addFriends, Models.AddFriendsSearchModel.responseModel.UsersModel user, int position) { this.addFriends = addFriends; this.user = user; this.position = position; }

    @Override
    public final void onClick(View view) {
        AddFriends.FriendsAdapter.requestFriend(addFriends, user, this.position, view);
    }
}
