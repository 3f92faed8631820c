/*
 * Captures an activity, one search-result user and that user's list position when the listener is
 * built. On every click it passes all three, with the clicked view, to the adapter's static
 * user-action handler.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$AddFriendsSearchModel;

/**
 * Click listener that forwards to AddFriendsActivity.FriendsAdapter with the bound user and position.
 */
public final class AddFriendsAdapterClickListener implements View.OnClickListener {
    public final AddFriendsActivity activity;
    public final Models$AddFriendsSearchModel.responseModel.UsersModel user;
    public final int position;

    public AddFriendsAdapterClickListener(AddFriendsActivity activity,
            Models$AddFriendsSearchModel.responseModel.UsersModel user, int position) {
        this.activity = activity;
        this.user = user;
        // The position is fixed here. The handler receives this value, not the row's current
        // position at click time.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Argument order matches the constructor, with the view appended.
        AddFriendsActivity.FriendsAdapter.onUserActionClick(activity, user, position, view);
    }
}
