/*
 * Captures a view holder, the activity, one user and the adapter when the listener is built. On
 * every click it passes all four, with the clicked view, to the adapter's static item handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

/**
 * Click listener that forwards to NewFriendsActivity.FriendsAdapter with the bound holder and user.
 */
public final class NewFriendsItemClickListener implements View.OnClickListener {
    /**
     * This is the holder present at construction. If the holder is rebound later, the user bound
     * here is still the one passed.
     */
    public final NewFriendsActivity.FriendsAdapter.ViewHolder holder;
    public final NewFriendsActivity activity;
    public final Models$FriendsListModel.responseModel.UsersModel user;
    public final NewFriendsActivity.FriendsAdapter adapter;

    public NewFriendsItemClickListener(NewFriendsActivity.FriendsAdapter.ViewHolder holder,
            NewFriendsActivity activity, Models$FriendsListModel.responseModel.UsersModel user,
            NewFriendsActivity.FriendsAdapter adapter) {
        this.holder = holder;
        this.activity = activity;
        this.user = user;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Arguments follow constructor order, with the clicked view appended.
        NewFriendsActivity.FriendsAdapter.onItemClick(holder, activity, user, adapter, view);
    }
}
