/*
 * Forwards a tap to the static CreateFriendsListAdapter.toggleChecked, supplying the adapter, row
 * position and friend record captured at construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.FriendsList;

public final class CreateFriendsUserClickListener implements View.OnClickListener {

    public final int position;

    public final CreateFriendsListAdapter adapter;

    public final FriendsList.Response.User user;

    public CreateFriendsUserClickListener(CreateFriendsListAdapter createFriendsListAdapter, int i, FriendsList.Response.User user2) {
        adapter = createFriendsListAdapter;
        position = i;
        user = user2;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in the order adapter, position, user, view, which matches the constructor
        // rather than the field declaration order.
        CreateFriendsListAdapter.toggleChecked(adapter, position, user, view);
    }
}
