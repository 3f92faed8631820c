/*
 * Captures a view holder, the activity, one user and the adapter when the listener is built. On
 * every click it passes all four, with the clicked view, to the adapter's static item handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

/**
 * Click listener that forwards to FriendsListActivity.FriendsAdapter with the bound holder and user.
 */
public final class FriendsListItemClickListener implements View.OnClickListener {
    /**
     * This is the holder present at construction. If the holder is later rebound to another user,
     * this listener still carries the user bound here.
     */
    public final FriendsListActivity.FriendsAdapter.ViewHolder holder;
    public final FriendsListActivity activity;
    public final Models$FriendsListModel.responseModel.UsersModel user;
    public final FriendsListActivity.FriendsAdapter adapter;

    public FriendsListItemClickListener(FriendsListActivity.FriendsAdapter.ViewHolder holder,
            FriendsListActivity activity, Models$FriendsListModel.responseModel.UsersModel user,
            FriendsListActivity.FriendsAdapter adapter) {
        this.holder = holder;
        this.activity = activity;
        this.user = user;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Arguments follow constructor order exactly, with the clicked view added last.
        FriendsListActivity.FriendsAdapter.onItemClick(holder, activity, user, adapter, view);
    }
}
