/*
 * Binds one user's context (view holder, list screen, user model and adapter) and on click
 * forwards all four plus the clicked view to MyFriendsList.FriendsAdapter.handleRowClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class MyFriendsListAdapterClickListener implements View.OnClickListener {
    public final MyFriendsList.FriendsAdapter adapter;
    public final MyFriendsList list;
    public final Models.FriendsListModel.responseModel.UsersModel user;
    public final MyFriendsList.FriendsAdapter.ViewHolder holder;

    /**
     * Parameters arrive in holder, list, user, adapter order, which differs from the field
     * declaration order but matches the order handleRowClick receives them.
     */
    public MyFriendsListAdapterClickListener(MyFriendsList.FriendsAdapter.ViewHolder viewHolder, MyFriendsList myFriendsList,
            Models.FriendsListModel.responseModel.UsersModel usersModel, MyFriendsList.FriendsAdapter friendsAdapter) {
        this.holder = viewHolder;
        this.list = myFriendsList;
        this.user = usersModel;
        this.adapter = friendsAdapter;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.FriendsAdapter.handleRowClick(this.holder, this.list, this.user, this.adapter, view);
    }
}
