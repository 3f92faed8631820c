/*
 * Binds one user to a click listener that passes the UsersFragment instance, that user and the
 * clicked view to UsersFragment.FriendsAdapter.onFriendItemClick; unlike the add listener, it
 * keeps no list position.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class UsersFragmentUserClickHandler implements View.OnClickListener {
    public final UsersFragment usersFragment;
    public final Models.AddFriendsSearchModel.responseModel.UsersModel user;

    public UsersFragmentUserClickHandler(UsersFragment usersFragment, Models.AddFriendsSearchModel.responseModel.UsersModel user) { this.usersFragment = usersFragment; this.user = user; }

    @Override
    public final void onClick(View view) {
        UsersFragment.FriendsAdapter.onFriendItemClick(usersFragment, user, view);
    }
}
