/*
 * Click listener tying one friends-list user to a FriendsFragment. On click it passes the
 * fragment, that user and the clicked view to FriendsFragment.FriendsAdapter.onItemClick, so each
 * row reports its own user.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

public final class FriendsFragmentUserClickListener implements android.view.View.OnClickListener {
    public final FriendsFragment fragment;
    public final Models$FriendsListModel.responseModel.UsersModel user;

    public FriendsFragmentUserClickListener(FriendsFragment friendsFragment, Models$FriendsListModel.responseModel.UsersModel usersModel) {
        this.fragment = friendsFragment;
        this.user = usersModel;
    }

    @Override
    public final void onClick(View view) {
        FriendsFragment.FriendsAdapter.onItemClick(this.fragment, this.user, view);
    }
}
