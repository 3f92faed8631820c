/*
 * Stores the friends screen, one user model and a position, and on click passes them with the view
 * to the friends adapter's click handler.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

public final class FriendItemClickListener implements View.OnClickListener {
    public final AddFriendsShortcut activity;
    public final Models$FriendsListModel.responseModel.UsersModel user;
    /**
     * The position is copied when the listener is created and does not follow later moves of the
     * row.
     */
    public final int position;

    public FriendItemClickListener(AddFriendsShortcut activity, Models$FriendsListModel.responseModel.UsersModel user, int position) {
        this.activity = activity;
        this.user = user;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddFriendsShortcut.FriendsAdapter.onBindViewHolder$lambda$33$lambda$29(this.activity, this.user, this.position, view);
    }
}
