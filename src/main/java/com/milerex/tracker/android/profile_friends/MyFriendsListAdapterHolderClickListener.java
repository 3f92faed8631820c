/*
 * Row click listener for the MyFriendsList adapter. It captures the row's view holder, the screen,
 * the row's user and the adapter itself. On click it forwards all four, plus the view, to
 * MyFriendsList.FriendsAdapter.onFriendRowClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

public final class MyFriendsListAdapterHolderClickListener implements android.view.View.OnClickListener {
    public final MyFriendsList.FriendsAdapter adapter;
    public final MyFriendsList.FriendsAdapter.ViewHolder viewHolder;
    public final MyFriendsList list;
    public final Models$FriendsListModel.responseModel.UsersModel user;

    /**
     * Constructor parameters follow the order used in onClick, not the field declaration order.
     * Callers must pass holder, list, user, then adapter.
     */
    public MyFriendsListAdapterHolderClickListener(MyFriendsList.FriendsAdapter.ViewHolder viewHolder, MyFriendsList myFriendsList, Models$FriendsListModel.responseModel.UsersModel usersModel, MyFriendsList.FriendsAdapter friendsAdapter) {
        this.viewHolder = viewHolder;
        this.list = myFriendsList;
        this.user = usersModel;
        this.adapter = friendsAdapter;
    }

    @Override
    public final void onClick(View view) {
        MyFriendsList.FriendsAdapter.onFriendRowClick(this.viewHolder, this.list, this.user, this.adapter, view);
    }
}
