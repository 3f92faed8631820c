/*
 * Ties one friend row to its adapter: each listener is built for a single user, and a click passes
 * that user, the adapter and the clicked view to the adapter's static row handler.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.FriendsList;

public final class UsersListAdapterClickListener implements View.OnClickListener {
    public final FriendsList.Response.User user;
    public final UsersListAdapter adapter;

    public UsersListAdapterClickListener(FriendsList.Response.User user, UsersListAdapter adapter) {
        this.user = user;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        UsersListAdapter.onRowClick(user, adapter, view);
    }
}
