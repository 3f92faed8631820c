/*
 * Routes each click to the static AddFriends.onConnectClicked with the AddFriends instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class AddFriendsSecondClickHandler implements View.OnClickListener {
    public final AddFriends addFriends;

    public AddFriendsSecondClickHandler(AddFriends addFriends) { this.addFriends = addFriends; }

    @Override
    public final void onClick(View view) {
        AddFriends.onConnectClicked(addFriends, view);
    }
}
