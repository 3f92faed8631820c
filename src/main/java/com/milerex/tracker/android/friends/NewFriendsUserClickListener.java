/*
 * Captures an activity and one friends-list user at construction. Every click passes both, with
 * the clicked view, to the adapter's static user handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

/**
 * Click listener that forwards to NewFriendsActivity.FriendsAdapter with the bound user.
 */
public final class NewFriendsUserClickListener implements View.OnClickListener {
    public final NewFriendsActivity activity;
    /**
     * Only the reference is kept, so any later changes to this user are visible to the handler.
     */
    public final Models$FriendsListModel.responseModel.UsersModel user;

    public NewFriendsUserClickListener(NewFriendsActivity activity,
            Models$FriendsListModel.responseModel.UsersModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // The same activity and user are sent on every click.
        NewFriendsActivity.FriendsAdapter.onUserClick(activity, user, view);
    }
}
