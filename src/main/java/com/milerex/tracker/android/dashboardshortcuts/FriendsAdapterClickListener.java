/*
 * Binds the AddFriendsShortcut, one user model and a position at construction, and on each click
 * passes them with the clicked view to FriendsAdapter.toggleFriendSelection.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class FriendsAdapterClickListener implements View.OnClickListener {

    public final AddFriendsShortcut shortcut;
    public final Models.FriendsListModel.responseModel.UsersModel user;
    /**
     * A snapshot taken when the row is bound; it does not move with later list changes.
     */
    public final int position;

    public FriendsAdapterClickListener(AddFriendsShortcut shortcut, Models.FriendsListModel.responseModel.UsersModel user, int position) {
        this.shortcut = shortcut;
        this.user = user;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AddFriendsShortcut.FriendsAdapter.toggleFriendSelection(shortcut, user, position, view);
    }
}
