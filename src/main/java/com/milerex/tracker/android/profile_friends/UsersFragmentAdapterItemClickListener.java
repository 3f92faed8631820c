/*
 * Add-button listener for one UsersFragment search row. It captures the fragment, that row's user
 * and its position at creation. On click it forwards all three, with the view, to
 * UsersFragment.FriendsAdapter.onAddClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$AddFriendsSearchModel;

public final class UsersFragmentAdapterItemClickListener implements android.view.View.OnClickListener {
    public final UsersFragment fragment;
    public final Models$AddFriendsSearchModel.responseModel.UsersModel user;
    /**
     * Position is a snapshot taken at bind time; it stays fixed even if the adapter's data later
     * changes.
     */
    public final int position;

    public UsersFragmentAdapterItemClickListener(UsersFragment usersFragment, Models$AddFriendsSearchModel.responseModel.UsersModel usersModel, int i) {
        this.fragment = usersFragment;
        this.user = usersModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        UsersFragment.FriendsAdapter.onAddClick(this.fragment, this.user, this.position, view);
    }
}
