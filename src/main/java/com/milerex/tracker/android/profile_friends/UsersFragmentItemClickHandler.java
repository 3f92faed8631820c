/*
 * Binds one user and its list position to a click listener that hands both, with the UsersFragment
 * instance and the clicked view, to UsersFragment.FriendsAdapter.onAddFriendClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class UsersFragmentItemClickHandler implements View.OnClickListener {
    public final UsersFragment usersFragment;
    public final Models.AddFriendsSearchModel.responseModel.UsersModel user;
    /**
     * Set once when the handler is built, so the callee receives the index as it was then, not one
     * recomputed when the click happens.
     */
    public final int position;

    public UsersFragmentItemClickHandler(UsersFragment usersFragment, Models.AddFriendsSearchModel.responseModel.UsersModel user, int position) { this.usersFragment = usersFragment; this.user = user; this.position = position; }

    @Override
    public final void onClick(View view) {
        UsersFragment.FriendsAdapter.onAddFriendClick(usersFragment, user, this.position, view);
    }
}
