/*
 * Row click listener that ties one search-result user to a UsersFragment. On click it passes the
 * fragment, that user and the clicked view to UsersFragment.FriendsAdapter.onItemClick, so each
 * row reports its own user.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$AddFriendsSearchModel;

public final class UsersFragmentUserClickListener implements android.view.View.OnClickListener {
    public final UsersFragment fragment;
    public final Models$AddFriendsSearchModel.responseModel.UsersModel user;

    public UsersFragmentUserClickListener(UsersFragment usersFragment, Models$AddFriendsSearchModel.responseModel.UsersModel usersModel) {
        this.fragment = usersFragment;
        this.user = usersModel;
    }

    @Override
    public final void onClick(View view) {
        UsersFragment.FriendsAdapter.onItemClick(this.fragment, this.user, view);
    }
}
