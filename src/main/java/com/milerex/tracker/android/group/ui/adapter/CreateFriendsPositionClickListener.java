/*
 * Forwards a tap to the static CreateFriendsListAdapter.removeItem with the adapter and list
 * position fixed at construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

public final class CreateFriendsPositionClickListener implements View.OnClickListener {

    public final int position;

    public final CreateFriendsListAdapter adapter;

    public CreateFriendsPositionClickListener(CreateFriendsListAdapter createFriendsListAdapter, int i) {
        adapter = createFriendsListAdapter;
        // The index is stored once, and onClick uses this value rather than a fresh lookup.
        position = i;
    }

    @Override
    public final void onClick(View view) {
        CreateFriendsListAdapter.removeItem(adapter, position, view);
    }
}
