/*
 * Forwards a tap to the static FriendsListAdapter.toggleChecked with the adapter, row position and
 * user captured at construction, mirroring CreateFriendsUserClickListener but targeting
 * FriendsListAdapter.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.FriendsList;

public final class FriendsUserClickListener implements View.OnClickListener {

    public final int position;

    public final FriendsListAdapter adapter;

    public final FriendsList.Response.User user;

    public FriendsUserClickListener(FriendsListAdapter friendsListAdapter, int i, FriendsList.Response.User user2) {
        adapter = friendsListAdapter;
        position = i;
        user = user2;
    }

    @Override
    public final void onClick(View view) {
        // The position passed is the value fixed at construction.
        FriendsListAdapter.toggleChecked(adapter, position, user, view);
    }
}
