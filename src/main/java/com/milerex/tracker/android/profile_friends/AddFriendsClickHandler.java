/*
 * Routes each click to the static AddFriends.onBackClicked, passing the AddFriends instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class AddFriendsClickHandler implements View.OnClickListener {
    public final AddFriends addFriends;

    public AddFriendsClickHandler(AddFriends addFriends) { this.addFriends = addFriends; }

    @Override
    public final void onClick(View view) {
        AddFriends.onBackClicked(addFriends, view);
    }
}
