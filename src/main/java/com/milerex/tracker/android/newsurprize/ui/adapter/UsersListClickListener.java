/*
 * Passes a click on a user row to the static UsersListAdapter.onUserRowClick, supplying the stored
 * friends-list user and adapter, then the view that was clicked.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.FriendsList;

public final class UsersListClickListener implements View.OnClickListener {
    public final FriendsList.Response.User user;
    public final UsersListAdapter adapter;

    public UsersListClickListener(FriendsList.Response.User user, UsersListAdapter adapter) {
        this.user = user;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        UsersListAdapter.onUserRowClick(user, adapter, view);
    }
}
