/*
 * Captures an activity and one search-result user at construction. Every click passes both, with
 * the clicked view, to the adapter's static user handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$AddFriendsSearchModel;

/**
 * Click listener that forwards to AddFriendsActivity.FriendsAdapter with the bound user.
 */
public final class AddFriendsUserClickListener implements View.OnClickListener {
    public final AddFriendsActivity activity;
    /**
     * This is the user object bound at creation. The handler receives this reference, so changes
     * made to it before the click are seen.
     */
    public final Models$AddFriendsSearchModel.responseModel.UsersModel user;

    public AddFriendsUserClickListener(AddFriendsActivity activity,
            Models$AddFriendsSearchModel.responseModel.UsersModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // The handler receives the same activity and user on every click.
        AddFriendsActivity.FriendsAdapter.onUserClick(activity, user, view);
    }
}
