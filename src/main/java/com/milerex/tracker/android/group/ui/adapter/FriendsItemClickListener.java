/*
 * Click listener that records an adapter, a list position and a user when built and passes all
 * three with the view to FriendsListAdapter.toggleChecked on each click.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.FriendsList;

public final class FriendsItemClickListener implements View.OnClickListener {
    public final FriendsListAdapter adapter;
    /**
     * Position captured at bind time; it is not updated if the list shifts afterwards.
     */
    public final int position;
    public final FriendsList.Response.User user;

    public FriendsItemClickListener(FriendsListAdapter friendsListAdapter, int i, FriendsList.Response.User user) {
        this.adapter = friendsListAdapter;
        this.position = i;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        FriendsListAdapter.toggleChecked(this.adapter, this.position, this.user, view);
    }
}
