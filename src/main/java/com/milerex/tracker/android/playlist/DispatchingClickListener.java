/*
 * Picks the click handler by kind: 0 calls CreatePlaylistActivity.setPrivacyToFriends$lambda$7,
 * and any other value calls FriendsListAdapter.handleAddClick$lambda$1.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import com.milerex.tracker.android.surprise.adapter.FriendsListAdapter;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match the kind, because onClick casts it to one of those two
     * classes.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreatePlaylistActivity.setPrivacyToFriends$lambda$7((CreatePlaylistActivity) this.target, view);
                return;
            default:
                FriendsListAdapter.handleAddClick$lambda$1((FriendsListAdapter) this.target, view);
                return;
        }
    }
}
