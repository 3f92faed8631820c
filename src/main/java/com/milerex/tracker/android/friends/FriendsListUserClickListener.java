/*
 * Captures an activity and one friends-list user at construction. Every click passes both, with
 * the clicked view, to the adapter's static user handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

/**
 * Click listener that forwards to FriendsListActivity.FriendsAdapter with the bound user.
 */
public final class FriendsListUserClickListener implements View.OnClickListener {
    public final FriendsListActivity activity;
    /**
     * Only a reference is kept, so any later changes to this user object are what the handler
     * sees.
     */
    public final Models$FriendsListModel.responseModel.UsersModel user;

    public FriendsListUserClickListener(FriendsListActivity activity,
            Models$FriendsListModel.responseModel.UsersModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // The same activity and user are passed on every click.
        FriendsListActivity.FriendsAdapter.onUserClick(activity, user, view);
    }
}
