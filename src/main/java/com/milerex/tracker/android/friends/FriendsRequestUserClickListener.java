/*
 * Captures an activity and one friend-request user at construction. Every click passes both, with
 * the clicked view, to the request adapter's static user handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsRequestlistModel;

/**
 * Click listener that forwards to NewFriendsRequestActivity.FriendsAdapter with the bound user.
 */
public final class FriendsRequestUserClickListener implements View.OnClickListener {
    public final NewFriendsRequestActivity activity;
    /**
     * Only a reference is stored. The handler sees the object's state at click time, not its state
     * at construction.
     */
    public final Models$FriendsRequestlistModel.responseModel.UsersModel user;

    public FriendsRequestUserClickListener(NewFriendsRequestActivity activity,
            Models$FriendsRequestlistModel.responseModel.UsersModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // The same activity and user are passed on every click.
        NewFriendsRequestActivity.FriendsAdapter.onUserClick(activity, user, view);
    }
}
